package app.packed;

/**
 * The packed values PackedText unpacks. The app's own data is not part of this source, so each
 * field is an empty packed array: its last entry, 0, gives zero characters.
 */
public final class PackedDataSource {
    public static final int[] FIRST_DATA = {0};
    public static final int[] SECOND_DATA = {0};
    public static final int[] CREATE_USER_DATA = {0};
    public static final int[] encoded = {0};

    private PackedDataSource() {
    }
}
