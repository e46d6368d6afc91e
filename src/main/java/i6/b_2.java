package i6;

/**
 * Stands in for an ML Kit internal class (shaded, Google-obfuscated name): the SDK component that
 * app.logging.Helpers.create makes for a component container.
 */
public final class b_2 {
}
