/*
 * Shows one page of accounts for the filter type found in the arguments. The filter type becomes
 * the parameter of a Koin-built AccountViewModel. The adapter shares the activity's
 * DependentViewModel. Each successful accounts update replaces the rows and redraws the whole
 * list.
 */
package account.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R
import app.profile.viewmodel.DependentViewModel
import com.telnodor.fismobile.repository.model.account.AccountsFilterType
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import ua.AccountViewModel

/** One page of the accounts screen: the accounts of the filter in FILTER_TYPE, a row each; a row's actions open its account. */
class AccountFilterFragment : Fragment(R.layout.fragment_account_list) {

    companion object {
        /** The page the accounts screen opens on. */
        const val INITIAL_INDEX = 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The unchecked cast throws if FILTER_TYPE is missing or holds another type.
        val filterType = requireArguments().getSerializable("FILTER_TYPE") as AccountsFilterType
        val viewModel = getViewModel<AccountViewModel> { parametersOf(filterType) }
        // A row's action navigates to the account menu with the account and the chosen action; the
        // third callback does nothing.
        val adapter = AccountsAdapter(sharedViewModel<DependentViewModel>().value, { account, action ->
            findNavController().navigate(R.id.account_menu_fragment, AccountMenuFragmentArgs(account, action).toBundle())
        }, {})
        view.findViewById<RecyclerView>(R.id.account_items_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Each update wraps the accounts in new AccountItems, so every row returns to its default
        // collapsed state.
        viewModel.accounts.observe(viewLifecycleOwner, onSuccess = {
            adapter.items = it.map(::AccountItem)
            adapter.notifyDataSetChanged()
        })
    }
}
