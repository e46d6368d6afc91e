package accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AccountActivityBinding
import app.databinding.FragmentAccountActivityBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.accountactivity.AccountActivityItems
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.requireBaseActivity

/** The activity of all accounts, grouped by date; "mark as paid" first asks which items, then opens the mark-as-paid screen. */
class AccountActivityFragment : Fragment() {
    @JvmField
    var binding: AccountActivityBinding? = null

    var adapter: AccountActivityAdapter? = null
        private set

    private val viewModel: AccountActivityViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAccountActivityBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val adapter = AccountActivityAdapter(requireContext(), enableSelection = true)
        this.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.markAsPaidButton.setOnClickListener {
            if (adapter.pendingAction != PendingAction.MARK_AS_PAID) {
                adapter.rebuildRows {
                    adapter.pendingAction = PendingAction.MARK_AS_PAID
                    adapter.checkboxVisible = true
                }
            } else {
                // ItemClickListener kind 2: the selected items go to the mark-as-paid screen.
                val items = AccountActivityItems()
                items.addAll(adapter.selectedItems.toList())
                if (items.isNotEmpty()) navigate(R.id.mark_as_paid_fragment, MarkAsPaidArgs(items).toBundle())
            }
        }
        viewModel.activity.observe(viewLifecycleOwner, { items ->
            adapter.rebuildRows { adapter.items = items }
            binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.scrollToPosition(0)
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            requireBaseActivity().showError(it, null)
        }
        viewModel.load()
    }

    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }
}
