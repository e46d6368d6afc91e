package chips;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import account.details.ActionClickListener;
import app.loading.DefaultViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A row of chips; a tapped chip is handled by ActionClickListener kind 12: onChipClicked takes every
 * tap when set, else a tagged chip toggles its choice and the untagged one clears the choice.
 */
public final class ChipAdapter extends RecyclerView.Adapter<DefaultViewHolder> {
    private static final int CHIP_CLICK = 12;

    private List<ChipItem> items;
    public Object selectedTag;
    /** Which callback a cleared choice runs: onAlternateReset, else onReset. */
    public boolean alternateMode;
    public Function1<ChipItem, Unit> onChipClicked;
    public Function1<ChipItem, Unit> onChipSelected;
    public Function1<ChipItem, Unit> onChipDeselected;
    public Function0<Unit> onReset;
    public Function0<Unit> onAlternateReset;

    public ChipAdapter(List<ChipItem> items) {
        this.items = items;
    }

    /** The chips as shown now, the one of selectedTag chosen. */
    public List<ChipItem> getItems() {
        List<ChipItem> shown = new ArrayList<>();
        for (ChipItem item : items) {
            shown.add(item.withSelected(item.selected || (item.tag != null && Intrinsics.areEqual(item.tag, selectedTag))));
        }
        return shown;
    }

    void setItems(List<ChipItem> items) {
        this.items = items;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DefaultViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        ChipItem chip = getItems().get(position);
        holder.itemText.setText(chip.label);
        holder.itemText.setTag(chip.tag);
        holder.itemText.setSelected(chip.selected);
        holder.itemText.setOnClickListener(new ActionClickListener(CHIP_CLICK, this, chip));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
