package app.logging;

/**
 * Stands in for an ML Kit internal class (shaded, Google-obfuscated name): the Firelog logger of
 * one ML Kit library, made for its logging options.
 */
public final class pb_2 {
    public final gb_2 options;

    public pb_2(gb_2 options) {
        this.options = options;
    }
}
