package app.logging;

/**
 * Stands in for an ML Kit internal class (shaded, Google-obfuscated name): the logging options of
 * one ML Kit library, a value class, so equal options share one logger in Helpers.cache.
 */
public record gb_2(String libraryName, boolean enableFirelog, int firelogEventType) {
}
