/*
 * Hosts the activity list. It drives the adapter's pendingAction from three buttons and from item
 * taps. It also observes the view model's activity and state. A first mark-as-paid tap switches
 * the adapter into selection mode; a second tap, with that mode already on, hands the selection
 * on. The filter dialog is seeded from the current state and applies through applyFilters, which
 * publishes a new state to EventObserver kind 1.
 */
package accountactivity

import account.details.EventObserver
import account.details.ItemClickListener
import analytics.AnalyticsEvent2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AccountActivityBinding
import app.databinding.FragmentAccountActivityBinding
import app.genericdialog.TransactionsFilterDialog
import app.receipt.ReceiptSource
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.requireBaseActivity

/**
 * The activity of all accounts, grouped by date, filtered by kind; "mark as paid" first asks which
 * items, then opens the mark-as-paid screen; "add receipt" asks which item, then for its picture.
 */
class AccountActivityFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; null whenever no view exists.
     */
    @JvmField
    var binding: AccountActivityBinding? = null

    /**
     * Assigned only here, in onViewCreated, and cleared with the view.
     */
    var adapter: AccountActivityAdapter? = null
        private set

    @JvmField
    var filterDialog: TransactionsFilterDialog? = null

    private val viewModel: AccountActivityViewModel by viewModel()

    /**
     * Created with the fragment, not with each view.
     */
    private val receiptSource = ReceiptSource(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountActivityBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null here because onCreateView has just assigned it.
        val binding = binding!!
        val adapter = AccountActivityAdapter(requireContext(), enableSelection = true)
        this.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.markAsPaidButton.setOnClickListener {
            // The button acts as a toggle. Outside MARK_AS_PAID it enters that mode; inside it, it
            // passes the adapter to ItemClickListener kind 2.
            if (adapter.pendingAction != PendingAction.MARK_AS_PAID) {
                // The mode changes run inside rebuildRows, so itemFilter recomputes the rows and
                // keeps only the items with isMarkAsPaidAvailable.
                adapter.rebuildRows {
                    adapter.pendingAction = PendingAction.MARK_AS_PAID
                    adapter.checkboxVisible = true
                }
            } else {
                ItemClickListener(2, this, adapter).onClick(it)
            }
        }
        // "Add receipt" lists the items asking for one; the item then tapped gets the receipt.
        binding.addReceiptButton.setOnClickListener {
            // Check boxes stay hidden here, so RowClickListener sends row taps to onItemClick
            // instead of toggling the selection.
            adapter.rebuildRows {
                adapter.pendingAction = PendingAction.ADD_RECEIPT
                adapter.checkboxVisible = false
            }
        }
        // Otherwise a tapped item opens its summary, as DispatchingClickListener kind 2 does.
        adapter.onItemClick = { item ->
            if (adapter.pendingAction == PendingAction.ADD_RECEIPT) {
                receiptSource.show(item)
            } else {
                requireBaseActivity().analytics.logEvent(AnalyticsEvent2.ACCOUNT_ACTIVITY_ITEM_SELECTED)
                navigate(R.id.account_activity_summary_fragment, bundleOf(AccountActivityDetailsFragment.ITEM to item))
            }
        }
        binding.filterButton.setOnClickListener {
            val dialog = TransactionsFilterDialog()
            // Without a loaded state yet, the dialog opens with no choices.
            dialog.items = viewModel.state.value?.filters.orEmpty()
            dialog.onApply = viewModel::applyFilters
            filterDialog = dialog
            dialog.show(childFragmentManager, "filter")
        }
        // Besides the success and error handlers, the observer gets the activity's showSpinner and
        // hideSpinner; the success handler only toggles the empty view.
        viewModel.activity.observe(viewLifecycleOwner, { items ->
            binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            requireBaseActivity().showError(it, null)
        }
        viewModel.state.observe(viewLifecycleOwner, EventObserver(1, this))
        // Runs on every view creation, so returning to the screen reloads the list; the view model
        // keeps filters that were already checked.
        viewModel.load()
    }

    override fun onDestroyView() {
        // Clearing these stops the fragment from holding a destroyed view while it stays in the
        // back stack.
        binding = null
        adapter = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
        /** Compose's stability flag of this class, which the click dispatchers read with it. */
        const val `$stable` = 0
    }
}
