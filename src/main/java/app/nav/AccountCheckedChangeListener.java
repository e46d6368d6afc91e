/*
 * Records a row checkbox's new state in that row's Selectable account. It then posts the holder's
 * selection-changed callback to the checkbox's message queue.
 */
package app.nav;

import android.widget.CompoundButton;

import app.loading.Selectable;

import com.telnodor.fismobile.repository.model.account.Account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * This is the same object the adapter holds in its list, so the write in onCheckedChanged is
     * what getSelectedAccounts later reads.
     */
    public final Selectable<Account> account;
    public final AccountViewHolder holder;

    public AccountCheckedChangeListener(Selectable<Account> selectable, AccountViewHolder accountViewHolder) {
        this.account = selectable;
        this.holder = accountViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Selectable<Account> selectable = this.account;
        AccountViewHolder accountViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(selectable, "$account");
        Intrinsics.checkNotNullParameter(accountViewHolder, "this$0");
        // The flag is updated before the callback is queued, so the callback always sees the new
        // value.
        selectable.selected = isChecked;
        // Posting defers the callback to a later pass of the view's message queue, instead of
        // running it inside the checkbox's own change dispatch.
        compoundButton.post(() -> accountViewHolder.selectionChangedListener.invoke());
    }
}
