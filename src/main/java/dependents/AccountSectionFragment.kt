package dependents

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.profile.viewmodel.AccountsViewModel
import app.profile.viewmodel.DependentCreateViewModel
import app.profile.viewmodel.addDependentSubmit
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.account.Account
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.popBackStackTo
import util.requireBaseActivity

/** The add-dependent form's last step: the accounts the dependent may use and the card consent; submit adds the dependent. */
class AccountSectionFragment : Fragment(R.layout.fragment_add_dependent_accounts) {
    val dependentViewModel: DependentCreateViewModel by viewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.add_dependent_graph) })
    private val accountsViewModel: AccountsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<LinearLayout>(R.id.accounts_list)
        val activity = requireBaseActivity()
        accountsViewModel.accounts.observe(viewLifecycleOwner, { accounts ->
            list.removeAllViews()
            accounts.orEmpty().forEach { account -> list.addView(CheckBox(requireContext()).apply { text = account.name; tag = account }) }
        }, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        // Mirrors ViewClickListener kind 11: consent counts only while its group is shown.
        view.findViewById<View>(R.id.submit_button).setOnClickListener {
            val consent = view.findViewById<View>(R.id.consent_group).visibility == View.VISIBLE &&
                view.findViewById<CheckBox>(R.id.consent_checkbox).isChecked
            val selected = list.children.filterIsInstance<CheckBox>().filter { it.isChecked }.map { it.tag as Account }.toList()
            val viewModel = dependentViewModel
            viewModel.requestRunner.launch(viewModel.viewModelScope) { viewModel.addDependentSubmit(activity.authTokenProvider().requireUserInfo(), selected, consent) }
        }
        dependentViewModel.requestRunner.observe(viewLifecycleOwner, {
            // Personal information lists the new dependent as it reloads.
            popBackStackTo(R.id.personal_info_fragment, this, false)
        }, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
    }
}
