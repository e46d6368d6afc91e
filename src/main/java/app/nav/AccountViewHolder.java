/*
 * Holds one selectable account row's data binding, together with the callback that checkbox
 * listeners post whenever that row's selection changes.
 */
package app.nav;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewAddDependentAccountItemBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public static final int STATE_FLAGS;
    public final ViewAddDependentAccountItemBinding binding;
    /**
     * The adapter passes the same instance to every holder, so all rows report to one listener.
     */
    public final Function0<Unit> selectionChangedListener;

    static {
        STATE_FLAGS = 0;
    }

    public AccountViewHolder(ViewAddDependentAccountItemBinding itemBinding, Function0<Unit> listener) {
        super(itemBinding.getRoot());
        // Only the callback is checked explicitly. A null binding would already fail at getRoot in
        // the super call.
        Intrinsics.checkNotNullParameter(listener, "selectionChangedListener");
        this.binding = itemBinding;
        this.selectionChangedListener = listener;
    }
}
