/*
 * DiffUtil asks for both sizes, then indexes the two lists held since construction; identity and
 * content are checked separately, so a chip found in both lists is rebound only when its look
 * changed.
 */
package chips;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** What changed between two lists of chips: the same chip by tag, changed when its label or choice did. */
public final class ChipDiffCallback extends DiffUtil.Callback {
    private final List<ChipItem> oldItems;
    private final List<ChipItem> newItems;

    public ChipDiffCallback(List<ChipItem> oldItems, List<ChipItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // A null-safe comparison, so two untagged chips (tag null on both sides) count as the same
        // item.
        return Intrinsics.areEqual(oldItems.get(oldPosition).tag, newItems.get(newPosition).tag);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        ChipItem oldItem = oldItems.get(oldPosition);
        ChipItem newItem = newItems.get(newPosition);
        return oldItem.selected == newItem.selected && Intrinsics.areEqual(oldItem.label, newItem.label);
    }
}
