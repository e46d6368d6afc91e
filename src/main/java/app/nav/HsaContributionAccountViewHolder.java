/*
 * Keeps the binding of one HSA contribution account row, so the adapter can set the account on it
 * directly.
 */
package app.nav;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewHsaContributionAccountBinding;

public final class HsaContributionAccountViewHolder extends RecyclerView.ViewHolder {
    public final ViewHsaContributionAccountBinding binding;

    public HsaContributionAccountViewHolder(ViewHsaContributionAccountBinding viewHsaContributionAccountBinding) {
        super(viewHsaContributionAccountBinding.getRoot());
        this.binding = viewHsaContributionAccountBinding;
    }
}
