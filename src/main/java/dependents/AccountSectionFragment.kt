/*
 * The last step of adding a dependent: it lists the accounts as check boxes, and its submit button
 * hands this fragment to a click listener. When the shared view model's request completes, the
 * screen pops back to personal information.
 */
package dependents

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.clicks.ViewClickListener
import app.databinding.FragmentAddDependentAccountsBinding
import app.profile.viewmodel.AccountsViewModel
import app.profile.viewmodel.DependentCreateViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.popBackStackTo
import util.requireBaseActivity

/** The add-dependent form's last step: the accounts the dependent may use and the card consent; submit adds the dependent. */
class AccountSectionFragment : Fragment(R.layout.fragment_add_dependent_accounts) {
    /**
     * Scoped to the add-dependent graph's back stack entry, so it holds the same form that the
     * details and birth date steps filled in.
     */
    val dependentViewModel: DependentCreateViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })
    private val accountsViewModel: AccountsViewModel by viewModel()

    var binding: FragmentAddDependentAccountsBinding? = null
    var accountAdapter: AccountAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Also stored in the public fields, which hold a value only while the view exists.
        val binding = DataBindingUtil.bind<FragmentAddDependentAccountsBinding>(view)!!.also { binding = it }
        val adapter = AccountAdapter(binding.accountsList).also { accountAdapter = it }
        val activity = requireBaseActivity()
        // Each observe call passes a value handler, then the activity's spinner show and hide,
        // then an error handler that shows the error on the activity.
        accountsViewModel.accounts.observe(viewLifecycleOwner, { adapter.items = it.orEmpty() },
            activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        // Consent counts only while its group is shown.
        binding.submitButton.setOnClickListener(ViewClickListener(11, this))
        // Only this result handler pops the back stack; an error goes to showError and leaves the
        // form open.
        dependentViewModel.requestRunner.observe(viewLifecycleOwner, {
            // Personal information lists the new dependent as it reloads.
            popBackStackTo(R.id.personal_info_fragment, this, false)
        }, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no views once its view is gone, since the adapter holds
        // the list layout.
        binding = null
        accountAdapter = null
        super.onDestroyView()
    }

    /** The accounts as check boxes in [list]; the checked ones are selected. */
    class AccountAdapter(private val list: LinearLayout) {
        var items: List<Account> = emptyList()
            set(value) {
                // Setting items rebuilds every check box, so any earlier checks are lost; each
                // box's tag holds its account.
                field = value
                list.removeAllViews()
                value.forEach { account -> list.addView(CheckBox(list.context).apply { text = account.name; tag = account }) }
            }

        /**
         * Reads the account back from the tag of each checked box, in list order; when no box is
         * checked the list is empty.
         */
        fun selectedItems(): List<Account> = list.children.filterIsInstance<CheckBox>().filter { it.isChecked }.map { it.tag as Account }.toList()
    }
}
