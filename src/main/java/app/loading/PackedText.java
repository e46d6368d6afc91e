/*
 * Builds two strings once, when the class is first used, by unpacking int arrays from
 * PackedDataSource; unpack keeps one entry in four as a character.
 */
package app.loading;

import app.packed.PackedDataSource;

public final class PackedText {

    public final static String first = unpack(PackedDataSource.FIRST_DATA);

    public final static String second = unpack(PackedDataSource.SECOND_DATA);

    // The last entry divided by 10 gives the character count; characters sit at every fourth index.
    public final static String unpack(final int[] xor) {
        final int length = xor.length;
        // For example, twelve entries ending in 30 give a limit of 3, so characters are taken from
        // indices 0, 4 and 8.
        final int limit = xor[length - 1] / 10;
        final StringBuilder sb = new StringBuilder();
        int count = 0;
        for (int i = 0; i < length; i++) {
            if (i % 4 != 0 || count >= limit) {
                continue;
            }
            sb.append((char) xor[i]);
            if (++count > limit) {
                break;
            }
        }
        return sb.toString();
    }
}
