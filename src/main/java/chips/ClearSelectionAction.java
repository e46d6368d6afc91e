package chips;

import java.util.ArrayList;
import java.util.List;

/** Clears the chosen chip of an adapter (ActionClickListener kind 12, an untagged chip). */
public final class ClearSelectionAction {
    private final ChipAdapter adapter;

    public ClearSelectionAction(ChipAdapter adapter) {
        this.adapter = adapter;
    }

    public void m() {
        List<ChipItem> cleared = new ArrayList<>();
        for (ChipItem item : adapter.getItems()) {
            cleared.add(item.withSelected(false));
        }
        adapter.selectedTag = null;
        adapter.setItems(cleared);
    }
}
