/*
 * Shows a list of accounts in a RecyclerView with one AccountView per row. Callers assign the
 * accounts list and report single-row changes through onIndexChanged. Each bound row gets the
 * account at its position and the shared click callback, so tapping a row hands that Account to
 * the function given at construction.
 */
package account.details;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnodor.fismobile.repository.model.account.Account;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.loading.IntCallback;
import views.AccountView;

public final class AccountListAdapter extends RecyclerView.Adapter implements IntCallback {
    public final Function1<Account, Unit> onAccountClicked;
    /**
     * Callers replace this list as a whole. It starts empty, so getItemCount returns 0 before data
     * arrives. Assigning the field does not itself notify the adapter.
     */
    public List<Account> accounts;

    @Override
    public final void onIndexChanged(int index) {
        // Rebinds only the row at index; for example, index 3 redraws position 3. The null payload
        // asks for a full rebind of that row rather than a partial update.
        this.notifyItemRangeChanged(index, 1, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates AccountViewHolder.
        AccountListAdapter.AccountViewHolder viewHolder = (AccountListAdapter.AccountViewHolder) holder;
        viewHolder.accountView.setAccount(accounts.get(position));
        viewHolder.accountView.setOnAccountClicked(onAccountClicked);
    }

    public AccountListAdapter(Function1<Account, Unit> onAccountClicked) {
        this.onAccountClicked = onAccountClicked;
        accounts = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return accounts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        AccountView accountView = new AccountView(context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so each row spans the list's width and takes
        // the height of its content.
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
