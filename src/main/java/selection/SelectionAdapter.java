/*
 * A RecyclerView adapter that shows each SelectionItem as a CheckedTextView with a radio check
 * mark, checked only when it is the very object held in selectedItem. selectItem records the
 * choice and rebinds the rows, and each row's click goes through an ActionClickListener built with
 * kind 11, this adapter and that row's item.
 */
package selection;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import account.details.ActionClickListener;

/** A single-choice list: the tapped entry becomes the checked one (ActionClickListener kind 11). */
public final class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.Holder> {
    /** Compose's stability flag of this class, which the click dispatchers read with it. */
    public static final int $stable = 0;
    private static final int SELECTION_CLICK = 11;

    public final List<SelectionItem> items;
    /**
     * Null until a choice is made, so no row is checked; the check compares by identity, so an
     * item with an equal title but a different object stays unchecked.
     */
    public SelectionItem selectedItem;

    public SelectionAdapter(List<SelectionItem> items) {
        this.items = items;
    }

    /** Checks {@code item} alone. */
    public void selectItem(SelectionItem item) {
        selectedItem = item;
        // Rebinds every row, because the previously checked row must clear as well as the new one
        // being checked.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckedTextView view = new CheckedTextView(parent.getContext());
        view.setCheckMarkDrawable(android.R.drawable.btn_radio);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SelectionItem item = items.get(position);
        holder.view.setText(item.title);
        holder.view.setChecked(item == selectedItem);
        // A new listener is made on each bind, so a recycled holder carries the item now at its
        // position, not the one it first showed.
        holder.view.setOnClickListener(new ActionClickListener(SELECTION_CLICK, this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckedTextView view;

        public Holder(CheckedTextView view) {
            super(view);
            this.view = view;
        }
    }
}
