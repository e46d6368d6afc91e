/*
 * Handles a tap on one account row. It reports whether the row is being expanded or collapsed and
 * flips the item's collapsed flag. It then passes the row's current adapter position to the
 * holder's notifier and its collapse handler. AccountsAdapter builds a new handler on every bind,
 * so each instance pairs one holder with the item it currently shows.
 */
package account.details;

import analytics.AnalyticsEvent2;
import analytics.AnalyticsReporter;

import app.loading.FragmentNavigation;
import app.loading.IntCallback;

import com.telnodor.fismobile.repository.model.account.Account;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Toggles the clicked item's collapsed state and refreshes its row.
public final class AccountClickHandler extends Lambda implements Function1 {
    public final AccountViewHolder viewHolder;
    public final AccountItem item;

    @Override
    public final Object invoke(Object o) {
        Account account = (Account) o;
        // The event is chosen from the state before the toggle. When collapsed is true,
        // EXPAND_ACCOUNT is logged, and then the flag becomes false.
        AnalyticsReporter.logDefault(FragmentNavigation.activityOfView(viewHolder.accountView).getAnalytics(),
                item.collapsed ? AnalyticsEvent2.EXPAND_ACCOUNT : AnalyticsEvent2.COLLAPSE_ACCOUNT);
        item.collapsed ^= true;
        AccountViewHolder viewHolder = this.viewHolder;
        IntCallback notifier = viewHolder.notifier;
        // The flag must be flipped before this call. The notifier is the adapter, and it rebinds
        // the row, which reads item.collapsed to draw it.
        notifier.onIndexChanged(viewHolder.getAbsoluteAdapterPosition());
        AccountViewHolder viewHolder1 = this.viewHolder;
        Function1<Integer, Unit> collapseHandler = viewHolder1.collapseHandler;
        collapseHandler.invoke(viewHolder1.getAbsoluteAdapterPosition());
        return Unit.INSTANCE;
    }

    public AccountClickHandler(AccountViewHolder viewHolder, AccountItem item) {
        super(1);
        this.viewHolder = viewHolder;
        this.item = item;
    }
}
