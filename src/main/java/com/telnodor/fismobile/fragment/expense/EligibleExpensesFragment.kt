/*
 * Lists the expenses that the chosen account type covers and can narrow the list on screen to the
 * eligible ones. onViewCreated wires the views, registers observers for account types and
 * expenses, and then calls loadAccountTypes. When the types arrive, the spinner gets an adapter
 * and the first type goes to select, which stores it on the view model and calls fetchMessages.
 * Each expense result goes to show, which filters by the toggle and installs a new RecyclerView
 * adapter. The search text is copied into viewModel.query after each edit, and the search button
 * is handed to ClickDispatcher.
 */
package com.telnodor.fismobile.fragment.expense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ExpenseAdapter
import app.click.handlers.ClickDispatcher
import app.databinding.FragmentEligibleExpensesBinding
import app.databinding.ViewEligibleExpenseItemBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.expense.EligibleExpense
import expenses.EligibleExpensesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/** Eligible expenses: what the chosen account type pays for, searched by name, optionally only the eligible ones. */
class EligibleExpensesFragment : Fragment() {
    @JvmField
    var binding: FragmentEligibleExpensesBinding? = null
    val viewModel by viewModel<EligibleExpensesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentEligibleExpensesBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having just set the field, and the listeners below capture
        // this local binding rather than the field.
        val binding = binding!!
        val activity = requireBaseActivity()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // ViewClickListener kind 15: the account picker opens only with two or more account types.
        binding.accountField.setOnClickListener {
            // A missing adapter counts as 0 types, so the tap does nothing; with one type, 1 > 1
            // is false and the spinner stays closed.
            if (((binding.accountSpinner.adapter as ExpenseAdapter?)?.items?.size ?: 0) > 1) binding.accountSpinner.performClick()
        }
        binding.accountSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // This relies on the spinner's adapter being an ExpenseAdapter, which only the
            // accountTypes observer below installs; if the spinner reports the type already stored
            // by select, select returns early and no second fetch starts.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                select((binding.accountSpinner.adapter as ExpenseAdapter).items[position])

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The search runs on a later pass of the main thread.
        binding.searchInput.doAfterTextChanged { viewModel.query = it.toString().trim() }
        binding.searchButton.setOnClickListener(ClickDispatcher(7, this))
        // Toggling filters the last loaded list again without a new request; before any result
        // arrives the value is null and the list shows empty.
        binding.eligibleFilter.filterToggle.setOnCheckedChangeListener { _, _ -> show(viewModel.expenses.value.orEmpty()) }
        viewModel.accountTypes.observe(viewLifecycleOwner, { types ->
            binding.accountSpinner.adapter = ExpenseAdapter(requireContext(), types)
            // Selecting the first type starts the first expense load; an empty type list selects
            // nothing, so no expenses are requested.
            types.firstOrNull()?.let(::select)
        }, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        viewModel.expenses.observe(viewLifecycleOwner, ::show, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        // Starts the chain in which the account types arrive and then, through select, the
        // expenses are fetched.
        viewModel.loadAccountTypes()
    }

    private fun select(accountType: String) {
        // A repeated type is ignored, so reselecting the current type does not start another
        // fetch.
        if (accountType == viewModel.accountType) return
        viewModel.accountType = accountType
        binding?.accountField?.text = accountType
        // This is called only after the new type is stored on the view model.
        viewModel.fetchMessages()
    }

    /**
     * Builds a fresh adapter each time; for example, with A eligible and B not, a checked toggle
     * shows only A and an unchecked one shows A and B.
     */
    private fun show(expenses: List<EligibleExpense>) {
        // Comparing with true makes a missing binding count as unchecked.
        val eligibleOnly = binding?.eligibleFilter?.filterToggle?.isChecked == true
        binding?.recyclerView?.adapter = ExpensesAdapter(expenses.filter { it.eligible || !eligibleOnly })
    }

    override fun onDestroyView() {
        // Cleared before super so that the fragment holds no views once its view is gone.
        binding = null
        super.onDestroyView()
    }

    class ExpenseViewHolder(val binding: ViewEligibleExpenseItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** The expenses found, each with whether the account type pays for it. */
    class ExpensesAdapter(val items: List<EligibleExpense>) : RecyclerView.Adapter<ExpenseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ExpenseViewHolder(ViewEligibleExpenseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * The status text is one of two string resources, chosen by the item's eligible flag.
         */
        override fun onBindViewHolder(holder: ExpenseViewHolder, position: Int) {
            holder.binding.nameText.text = items[position].name
            holder.binding.statusText.setText(
                if (items[position].eligible) R.string.eligible_expenses_eligible else R.string.eligible_expenses_not_eligible
            )
        }

        override fun getItemCount() = items.size
    }
}
