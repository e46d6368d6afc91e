package app.logging;

/**
 * Stands in for an ML Kit internal class (shaded, Google-obfuscated name):
 * the score record that ThreeFieldSchema encodes. The tree reads none of its fields.
 */
public final class ScoreRecord {
}
