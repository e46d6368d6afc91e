package chips;

/** A chip: its label, the tag that tells it apart (none for the chip that clears the choice), and whether it is chosen. */
public final class ChipItem {
    public final String label;
    public final Object tag;
    public final boolean selected;

    public ChipItem(String label, Object tag, boolean selected) {
        this.label = label;
        this.tag = tag;
        this.selected = selected;
    }

    public ChipItem withSelected(boolean selected) {
        return new ChipItem(label, tag, selected);
    }
}
