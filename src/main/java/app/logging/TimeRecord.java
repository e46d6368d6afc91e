package app.logging;

/**
 * Stands in for an ML Kit internal class (shaded, Google-obfuscated name):
 * the time record that FourFieldSchema encodes. The tree reads none of its fields.
 */
public final class TimeRecord {
}
