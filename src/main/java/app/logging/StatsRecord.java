package app.logging;

/**
 * Stands in for an ML Kit internal class (shaded, Google-obfuscated name):
 * the stats record that FiveFieldSchema encodes. The tree reads none of its fields.
 */
public final class StatsRecord {
}
