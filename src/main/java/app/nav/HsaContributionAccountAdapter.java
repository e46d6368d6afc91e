package app.nav;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import account.details.ActionClickListener;

import app.databinding.ViewHsaContributionAccountBinding;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount;

import ec.q_2;

import fc.x_2;

import java.util.List;

import j5.e_2;

import pc.l_2;

/**
 * Rows of HSA contribution accounts. A tap hands that row's account to the callback.
 */
public final class HsaContributionAccountAdapter extends RecyclerView.f_2 {
    public final l_2<HsaContributionAccount, q_2> onAccountClick;
    /**
     * Callers replace the list as a whole. The item count reads it on every call.
     */
    public List<HsaContributionAccount> accounts = x_2.i;

    public HsaContributionAccountAdapter(AccountSelectedCallback onAccountClick) {
        super();
        this.onAccountClick = onAccountClick;
    }

    @Override
    public final void p(RecyclerView.c0_2 holder, int position) {
        HsaContributionAccountViewHolder hsaContributionAccountViewHolder = (HsaContributionAccountViewHolder) holder;
        HsaContributionAccount hsaContributionAccount = this.accounts.get(position);
        e_2.k(hsaContributionAccount, "account");
        hsaContributionAccountViewHolder.binding.setAccount(hsaContributionAccount);
        hsaContributionAccountViewHolder.binding.g();
        // The listener captures the account object, not the position, so the tap reports the
        // account the row was bound with.
        hsaContributionAccountViewHolder.a.setOnClickListener(new ActionClickListener(8, this, hsaContributionAccount));
    }

    @Override
    public final RecyclerView.c0_2 q(RecyclerView parent, int viewType) {
        e_2.k(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int constant = ViewHsaContributionAccountBinding.STATE_FLAGS;
        DataBinderMapperImpl mapper = h_2.a;
        // Inflated with attach set to false, because RecyclerView adds the row to the list itself.
        ViewHsaContributionAccountBinding viewHsaContributionAccountBinding = (ViewHsaContributionAccountBinding) ViewDataBinding.q(from, R.layout.view_hsa_contribution_account, parent, false, null);
        e_2.j(viewHsaContributionAccountBinding, "inflate(\n            Lay…          false\n        )");
        return new HsaContributionAccountViewHolder(viewHsaContributionAccountBinding);
    }

    @Override
    public final int g() {
        return this.accounts.size();
    }
}
