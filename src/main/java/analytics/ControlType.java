/*
 * Lists the kinds of control an analytics event can come from, each with the readable label that
 * getValue returns.
 */
package analytics;

public enum ControlType {
    BUTTON("Button"),
    NAVIGATION("Navigation"),
    NAMED_LINK("Named link"),
    INFORMATION("Information"),
    SEARCH("Search"),
    SELECTOR("Selector");

    private final String value;

    private ControlType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
