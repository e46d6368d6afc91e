package app.nav;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewAddDependentAccountItemBinding;

import ec.q_2;

import j5.e_2;

import pc.a_2;

/**
 * Row holder for a selectable account. The binding's root view becomes the item view, and
 * STATE_FLAGS is always 0.
 */
public final class AccountViewHolder extends RecyclerView.c0_2 {
    public static final int STATE_FLAGS;
    public final ViewAddDependentAccountItemBinding binding;
    public final a_2<q_2> selectionChangedListener;

    static {
        STATE_FLAGS = 0;
    }

    public AccountViewHolder(ViewAddDependentAccountItemBinding itemBinding, a_2<q_2> listener) {
        super(itemBinding.l);
        e_2.k(listener, "selectionChangedListener");
        this.binding = itemBinding;
        this.selectionChangedListener = listener;
    }
}
