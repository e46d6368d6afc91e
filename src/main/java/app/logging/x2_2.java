package app.logging;

/**
 * Stands in for an ML Kit internal class (shaded, Google-obfuscated name):
 * the log event that NoOpMessageEncoder encodes. The tree reads none of its fields.
 */
public final class x2_2 {
}
