/*
 * Lists an account's transactions through a `TransactionsPresenter` created for that account.
 * `presenter.transactions` drives the spinner, the error display and the empty view.
 * `presenter.state` carries both the transactions and the status filters: the filter dialog
 * receives the filters, and the adapter's rows are rebuilt from the transactions and the selected
 * filters. The presenter is a view model, so it outlives the view. A recreated view shows the last
 * state and only reloads when no state exists yet.
 */
package com.telnodor.fismobile.fragment.transactions

import account.details.FragmentClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentTransactionsBinding
import app.databinding.TransactionsBinding
import app.genericdialog.TransactionsFilterDialog
import app.signup.handlers.ClickListener
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import transactions.FilteredTransactionRows
import transactions.TransactionsAdapter
import transactions.TransactionsPresenter
import util.requireBaseActivity

/** The TRANSACTIONS page of an account: a search over the descriptions and a filter by status. */
class TransactionsFragment : Fragment() {
    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so it is non-null only while the view
     * exists.
     */
    @JvmField
    var binding: TransactionsBinding? = null

    @JvmField
    var filterDialog: TransactionsFilterDialog? = null

    /**
     * Same lifetime as `binding`: set in `onViewCreated`, cleared in `onDestroyView`.
     */
    var adapter: TransactionsAdapter? = null
        private set

    /** A menu page is given its account; the details page's pending transactions are those of its menu's account. */
    val account: Account by lazy {
        // Without an "account" argument, this reads it from the account menu's back-stack entry.
        // It throws if that entry is not on the back stack or carries no account.
        requireArguments().getParcelable<Account>("account")
            ?: findNavController().getBackStackEntry(R.id.account_menu_fragment).arguments!!.getParcelable<Account>("account")!!
    }
    /**
     * Lazy, so `account` is resolved on the presenter's first access, not at construction.
     */
    private val presenterLazy = viewModel<TransactionsPresenter> { parametersOf(account) }

    /**
     * Despite the nullable return type, this always returns the presenter, creating it on first
     * call.
     */
    fun getPresenter(): TransactionsPresenter? = presenterLazy.value

    fun reloadTransactions() = presenterLazy.value.reload()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTransactionsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val presenter = presenterLazy.value
        // Set before the possible reload below, so the first load already uses it. A missing
        // "pending" argument gives false.
        presenter.pendingOnly = requireArguments().getBoolean("pending")
        val adapter = TransactionsAdapter().also { adapter = it }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Hides the keyboard, searches for the text, reloads.
        binding.searchButton.setOnClickListener(ClickListener(2, this))
        val dialog = TransactionsFilterDialog().also { filterDialog = it }
        // Applying in the dialog calls the presenter's `applyFilters`.
        dialog.onApply = presenter::applyFilters
        binding.filterButton.setOnClickListener(FragmentClickHandler(this, 27))
        // The empty view shows only for a loaded empty list.
        presenter.transactions.observe(viewLifecycleOwner, { list ->
            binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            requireBaseActivity().showError(it, null)
        }
        // EventObserver default kind: the dialog gets the filters, the rows keep the checked
        // statuses, and the list returns to the top.
        presenter.state.observe(viewLifecycleOwner) { state ->
            filterDialog?.let { it.items = state.filters; it.adapter?.setItems(state.filters) }
            // The first pass sets the full transaction list. The second restricts the rows to the
            // selected filters; for example, if one of two filters is checked, only that one is
            // passed.
            adapter.rebuildRows { adapter.transactions = state.transactions }
            adapter.rebuildRows(FilteredTransactionRows(adapter, state.filters.filter { it.isSelected }))
            // Every new state returns the list to the top.
            binding.recyclerView.scrollToPosition(0)
        }
        // Loads only when the presenter has no state yet, so returning to this screen keeps the
        // existing list and filters.
        if (presenter.state.value == null) reloadTransactions()
    }

    /**
     * Drops the view-bound references so the fragment does not hold a destroyed view.
     */
    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_PAGE = 0
        const val INITIAL_PAGE_INDEX = 0
    }
}
