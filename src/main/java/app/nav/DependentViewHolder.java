package app.nav;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewDependentItemBinding;

/**
 * Holds the dependent row binding. Its root view serves as the item view.
 */
public final class DependentViewHolder extends RecyclerView.c0_2 {
    public final ViewDependentItemBinding binding;

    public DependentViewHolder(ViewDependentItemBinding viewDependentItemBinding) {
        super(viewDependentItemBinding.l);
        this.binding = viewDependentItemBinding;
    }
}
