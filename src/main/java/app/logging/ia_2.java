package app.logging;

/**
 * Stands in for an ML Kit internal class (shaded, Google-obfuscated name):
 * the log event that TwoFieldEncoder encodes. The tree reads none of its fields.
 */
public final class ia_2 {
}
