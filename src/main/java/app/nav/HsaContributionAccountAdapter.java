/*
 * Shows the HSA contribution accounts in a RecyclerView, one data-bound row per account. It keeps
 * the onAccountClick callback given at construction. The accounts list starts empty and is
 * replaced by assigning the public field. Each row gets a click listener built from this adapter
 * and the account bound to that row.
 */
package app.nav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import account.details.ActionClickListener;

import app.databinding.ViewHsaContributionAccountBinding;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.profile.HsaContributionAccount;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class HsaContributionAccountAdapter extends RecyclerView.Adapter {
    public final Function1<HsaContributionAccount, Unit> onAccountClick;
    public List<HsaContributionAccount> accounts = EmptyList.INSTANCE;

    /**
     * The callback is stored as a Kotlin Function1 that takes the tapped account and returns Unit.
     */
    public HsaContributionAccountAdapter(AccountSelectedCallback onAccountClick) {
        super();
        this.onAccountClick = onAccountClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HsaContributionAccountViewHolder hsaContributionAccountViewHolder = (HsaContributionAccountViewHolder) holder;
        HsaContributionAccount hsaContributionAccount = this.accounts.get(position);
        Intrinsics.checkNotNullParameter(hsaContributionAccount, "account");
        hsaContributionAccountViewHolder.binding.setAccount(hsaContributionAccount);
        hsaContributionAccountViewHolder.binding.executePendingBindings();
        // The listener captures the account object itself rather than the position. A tap
        // therefore refers to the account shown when the row was last bound, even if the list is
        // reassigned later.
        hsaContributionAccountViewHolder.itemView.setOnClickListener(new ActionClickListener(8, this, hsaContributionAccount));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view to its parent itself.
        ViewHsaContributionAccountBinding viewHsaContributionAccountBinding = (ViewHsaContributionAccountBinding) DataBindingUtil.inflate(from, R.layout.view_hsa_contribution_account, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(viewHsaContributionAccountBinding, "inflate(\n            Lay…          false\n        )");
        return new HsaContributionAccountViewHolder(viewHsaContributionAccountBinding);
    }

    @Override
    public final int getItemCount() {
        // Returns 0 until a list is assigned, because the field starts as the empty list.
        return this.accounts.size();
    }
}
