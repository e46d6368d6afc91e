/*
 * Lists accounts in a RecyclerView with a checkbox on each row, and gathers the checked ones. Each
 * row binds one Selectable<Account> from the accounts list. Toggling the row's checkbox writes
 * selected back into that same object through AccountCheckedChangeListener, then fires the
 * selectionChangedListener shared by all holders. getSelectedAccounts reads those flags directly,
 * so it reflects every toggle without a separate selection store.
 */
package app.nav;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.click.handlers.DispatchingClickListener;
import app.databinding.ViewAddDependentAccountItemBinding;
import app.loading.Selectable;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.account.Account;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class SelectableAccountAdapter extends RecyclerView.Adapter {
    public List<Selectable<Account>> accounts;
    public final Function0<Unit> selectionChangedListener;

    public SelectableAccountAdapter(SelectionChangedCallback selectionChangedCallback) {
        this.selectionChangedListener = selectionChangedCallback;
        // Starts as the empty list, so no rows are shown and getSelectedAccounts returns an empty
        // list until accounts are assigned.
        this.accounts = EmptyList.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        Selectable<Account> selectable = this.accounts.get(position);
        Intrinsics.checkNotNullParameter(selectable, "account");
        // Clicks on the row container go to a dispatching listener built with this row's
        // selectable and holder.
        accountViewHolder.binding.container.setOnClickListener(new DispatchingClickListener(8, selectable, accountViewHolder));
        // Clearing the listener before setChecked matters for a recycled row. Otherwise its old
        // listener would write the new checkbox state into the previously bound account and fire
        // the callback.
        accountViewHolder.binding.checkBox.setOnCheckedChangeListener(null);
        accountViewHolder.binding.checkBox.setChecked(selectable.selected);
        // The listener is attached only after the state is set, so binding a row never counts as a
        // selection change.
        accountViewHolder.binding.checkBox.setOnCheckedChangeListener(new AccountCheckedChangeListener(selectable, accountViewHolder));
        accountViewHolder.binding.setAccount(selectable);
        accountViewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        ViewAddDependentAccountItemBinding binding = (ViewAddDependentAccountItemBinding) DataBindingUtil.inflate(from, R.layout.view_add_dependent_account_item, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        // Every holder receives the same callback, so a change in any row notifies one listener.
        return new AccountViewHolder(binding, this.selectionChangedListener);
    }

    @Override
    public final int getItemCount() {
        return this.accounts.size();
    }

    /**
     * Works in two passes: it keeps the selectables whose flag is set, then unwraps each one to
     * its account, preserving list order. For example, [A selected, B not, C selected] gives [A,
     * C], and an empty or all-unchecked list gives an empty ArrayList.
     */
    public final ArrayList getSelectedAccounts() {
        Iterable<Selectable<Account>> iterable = this.accounts;
        Collection selected = new ArrayList();
        for (Object obj : iterable) {
            if (((Selectable) obj).selected) {
                selected.add(obj);
            }
        }
        Iterable selectedItems = (List) selected;
        // collectionSizeOrDefault returns the filtered list's size here, because the filtered list
        // is a Collection. It would fall back to 10 only for an Iterable that is not a Collection.
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        Iterator it = selectedItems.iterator();
        while (it.hasNext()) {
            result.add(((Selectable) it.next()).item);
        }
        return (ArrayList) result;
    }
}
