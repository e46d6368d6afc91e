package selection;

/** An entry of a single-choice list. */
public final class SelectionItem {
    public final String title;

    public SelectionItem(String title) {
        this.title = title;
    }
}
