/*
 * Holds one account row's view together with the two callbacks the row's click handler uses. The
 * first is notifier, which AccountsAdapter sets to itself. The second is collapseHandler, which
 * receives the row position after each toggle.
 */
package account.details;

import androidx.recyclerview.widget.RecyclerView;

import app.loading.IntCallback;

import views.AccountView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class AccountViewHolder extends RecyclerView.ViewHolder {
    public final AccountView accountView;
    public final IntCallback notifier;
    public final Function1<Integer, Unit> collapseHandler;

    public AccountViewHolder(AccountView accountView, IntCallback notifier,
            Function1<? super Integer, Unit> collapseHandler) {
        super(accountView);
        Intrinsics.checkNotNullParameter(notifier, "notifier");
        Intrinsics.checkNotNullParameter(collapseHandler, "collapseHandler");
        this.accountView = accountView;
        this.notifier = notifier;
        // A function that accepts any supertype of Integer can take an Integer, so storing it
        // under the narrower Function1<Integer, Unit> type keeps every later call valid.
        this.collapseHandler = (Function1<Integer, Unit>) collapseHandler;
    }
}
