/*
 * Shows a list of AccountItem rows in a RecyclerView, one AccountView per row. Each created view
 * gets the shared action handler. Each holder gets this adapter as its IntCallback, plus the
 * collapse handler. When a row is tapped, its click handler flips the item and calls
 * onIndexChanged, which asks RecyclerView to rebind only that row.
 */
package account.details;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.loading.IntCallback;
import app.profile.viewmodel.DependentViewModel;

import views.AccountView;

import com.telnodor.fismobile.fragment.account.AccountAction;
import com.telnodor.fismobile.repository.model.account.Account;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class AccountsAdapter extends RecyclerView.Adapter implements IntCallback {
    public final DependentViewModel profileViewModel;
    public final Function2<Account, AccountAction, Unit> actionHandler;
    public final Function1<Integer, Unit> collapseHandler;
    /**
     * Starts as the empty list, so getItemCount returns 0 until a caller assigns a list. Assigning
     * a list here triggers no notify call.
     */
    public List<AccountItem> items;

    @Override
    public final void onIndexChanged(int index) {
        // A range of length 1 with a null payload makes RecyclerView rebind only the row at index
        // through onBindViewHolder, which picks up the new collapsed flag.
        notifyItemRangeChanged(index, 1, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
        AccountItem item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "account");
        accountViewHolder.accountView.setAccount(item.account);
        accountViewHolder.accountView.setCollapsed(item.collapsed);
        // A fresh click handler is installed on every bind, so a recycled holder never keeps a
        // handler that points at the item it showed before.
        accountViewHolder.accountView.setOnAccountClicked(new AccountClickHandler(accountViewHolder, item));
    }

    public AccountsAdapter(DependentViewModel profileViewModel,
            Function2<Account, AccountAction, Unit> actionHandler,
            Function1<Integer, Unit> collapseHandler) {
        super();
        Intrinsics.checkNotNullParameter(profileViewModel, "profileViewModel");
        this.profileViewModel = profileViewModel;
        this.actionHandler = actionHandler;
        this.collapseHandler = collapseHandler;
        items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        DependentViewModel viewModel = profileViewModel;
        AccountView accountView = new AccountView(context, viewModel);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row fills the list's width and sizes
        // its height to its content.
        accountView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        accountView.setOnActionHandler(actionHandler);
        // Passing this as the notifier routes a row's toggle back to onIndexChanged.
        return new AccountViewHolder(accountView, this, collapseHandler);
    }
}
