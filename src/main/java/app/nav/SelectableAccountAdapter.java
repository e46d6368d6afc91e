package app.nav;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import app.click.handlers.DispatchingClickListener;
import app.databinding.ViewAddDependentAccountItemBinding;
import app.loading.Selectable;

import com.telnodor.fismobile.R;
import com.telnodor.fismobile.repository.model.account.Account;

import ec.q_2;

import fc.n_2;
import fc.x_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import j5.e_2;

import pc.a_2;

/**
 * Rows of accounts that each carry a selected flag. The flag lives on the Selectable item, not on
 * the row, so it follows the item when rows are recycled.
 */
public final class SelectableAccountAdapter extends RecyclerView.f_2 {
    public List<Selectable<Account>> accounts;
    public final a_2<q_2> selectionChangedListener;

    public SelectableAccountAdapter(SelectionChangedCallback selectionChangedCallback) {
        this.selectionChangedListener = selectionChangedCallback;
        this.accounts = x_2.i;
    }

    @Override
    public final void p(RecyclerView.c0_2 viewHolder, int position) {
        AccountViewHolder accountViewHolder = (AccountViewHolder) viewHolder;
        Selectable<Account> selectable = this.accounts.get(position);
        e_2.k(selectable, "account");
        // Every bind attaches fresh listeners that capture this position's item. A recycled row
        // therefore acts on the account it now shows.
        accountViewHolder.binding.container.setOnClickListener(new DispatchingClickListener(8, selectable, accountViewHolder));
        accountViewHolder.binding.checkBox.setChecked(selectable.selected);
        accountViewHolder.binding.checkBox.setOnCheckedChangeListener(new AccountCheckedChangeListener(selectable, accountViewHolder));
        accountViewHolder.binding.setAccount(selectable);
        accountViewHolder.binding.g();
    }

    @Override
    public final RecyclerView.c0_2 q(RecyclerView recyclerView, int viewType) {
        e_2.k(recyclerView, "parent");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        int stateFlags = ViewAddDependentAccountItemBinding.STATE_FLAGS;
        DataBinderMapperImpl mapper = h_2.a;
        // Inflated with attach set to false, because RecyclerView adds the row to the list itself.
        ViewAddDependentAccountItemBinding binding = (ViewAddDependentAccountItemBinding) ViewDataBinding.q(from, R.layout.view_add_dependent_account_item, recyclerView, false, null);
        e_2.j(binding, "inflate(\n            Lay…          false\n        )");
        return new AccountViewHolder(binding, this.selectionChangedListener);
    }

    @Override
    public final int g() {
        return this.accounts.size();
    }

    /**
     * Returns the underlying accounts of the selected items in list order. The result is empty
     * when nothing is selected or the list is empty.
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
        Collection result = new ArrayList(n_2.P(selectedItems, 10));
        Iterator it = selectedItems.iterator();
        while (it.hasNext()) {
            result.add(((Selectable) it.next()).item);
        }
        return (ArrayList) result;
    }
}
