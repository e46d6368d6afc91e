package account.details;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.repository.model.account.Account;

import java.util.List;

import app.loading.IntCallback;
import widget.AccountView;

/**
 * Shows one AccountView per account. onIndexChanged affects only the row at the given index.
 */
public final class AccountListAdapter extends RecyclerView.Adapter implements IntCallback {
    public final pc.l_2<Account, ec.q_2> onAccountClicked;
    public List<Account> accounts;

    @Override
    public final void onIndexChanged(int index) {
        // The count of 1 limits the update to the single row at index.
        this.i.d(index, 1, null);
    }

    @Override
    public final void p(RecyclerView.ViewHolder holder, int position) {
        AccountListAdapter.AccountViewHolder viewHolder = (AccountListAdapter.AccountViewHolder) holder;
        // position must be a valid index into accounts. Each bind also re-attaches the click
        // callback.
        viewHolder.accountView.setAccount(accounts.get(position));
        viewHolder.accountView.setOnAccountClicked(onAccountClicked);
    }

    public AccountListAdapter(pc.l_2<Account, ec.q_2> onAccountClicked) {
        this.onAccountClicked = onAccountClicked;
        accounts = fc.x_2.i;
    }

    @Override
    public final int g() {
        return accounts.size();
    }

    @Override
    public final RecyclerView.ViewHolder q(RecyclerView parent, int viewType) {
        j5.e_2.k(parent, "parent");
        Context context = parent.getContext();
        j5.e_2.j(context, "parent.context");
        AccountView accountView = new AccountView(context);
        // Fills the parent's width (-1, MATCH_PARENT) and wraps its content height (-2,
        // WRAP_CONTENT).
        accountView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        return new AccountListAdapter.AccountViewHolder(accountView);
    }

    public static final class AccountViewHolder extends RecyclerView.ViewHolder {
        public final AccountView accountView;

        public AccountViewHolder(AccountView accountView) {
            super(accountView);
            this.accountView = accountView;
        }
    }
}
