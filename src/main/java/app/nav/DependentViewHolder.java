/*
 * Keeps the binding of one dependent row, so the adapter can set a dependent on it without looking
 * up views again.
 */
package app.nav;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewDependentItemBinding;

public final class DependentViewHolder extends RecyclerView.ViewHolder {
    public final ViewDependentItemBinding binding;

    public DependentViewHolder(ViewDependentItemBinding viewDependentItemBinding) {
        super(viewDependentItemBinding.getRoot());
        this.binding = viewDependentItemBinding;
    }
}
