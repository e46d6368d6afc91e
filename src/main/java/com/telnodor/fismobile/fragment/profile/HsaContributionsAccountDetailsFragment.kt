/*
 * Shows one external bank account passed in through the navigation arguments and serves as the
 * layout's handlers for deleting, validating or editing it. Deletion needs a confirmation dialog
 * and then goes through a fragment-scoped view model. The result arrives through hsaState, whose
 * success reloads the activity-shared dependent data and leaves the screen. Validation and editing
 * only navigate onward, passing the same account in new argument objects.
 */
package com.telnodor.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.telnodor.fismobile.R
import app.databinding.FragmentHsaContributionsAccountDetailsBinding
import dialog.AlertDialogFragment
import logging.logError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.nav.AccountValidationFragmentArgs
import app.nav.HsaContributionsAccountDetailsFragmentArgs
import profile.HsaContributionsAccountDetailsHandlers
import profile.HsaContributionsAccountFormFragmentArgs
import util.navigateTo
import util.requireBaseActivity
import app.profile.viewmodel.DependentViewModel as DependentsViewModel
import app.profile.viewmodel.ParticipantHsaViewModel as HsaContributionsAccountViewModel
import app.profile.viewmodel.deleteExternalBankAccount

class HsaContributionsAccountDetailsFragment : Fragment(), HsaContributionsAccountDetailsHandlers {
  private val argsDelegate by navArgs<HsaContributionsAccountDetailsFragmentArgs>()

  /**
   * This view model is scoped to this fragment, while the one below is shared with the activity,
   * so the reload reaches other screens.
   */
  private val hsaViewModel by viewModel<HsaContributionsAccountViewModel>()
  private val dependentViewModel by sharedViewModel<DependentsViewModel>()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    FragmentHsaContributionsAccountDetailsBinding.inflate(inflater, container, false).apply {
      this.account = argsDelegate.account
      this.handlers = this@HsaContributionsAccountDetailsFragment
    }.root

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Spinner and error reporting come from the activity, and back navigation happens only after
    // the reload has been requested.
    hsaViewModel.hsaState.observe(
      viewLifecycleOwner,
      onSuccess = {
        dependentViewModel.reloadData()
        requireBaseActivity().onBackPressed()
      },
      showLoading = requireBaseActivity()::showSpinner,
      hideLoading = requireBaseActivity()::hideSpinner,
      onError = {
        requireBaseActivity().showError(it, null)
        logError("Error deleting external bank account: $it")
      }
    )
  }

  override fun showDeleteConfirmation() {
    // The order of choices fixes the indices: Cancel is 0 and OK is 1.
    val deleteDialog = AlertDialogFragment.ChoiceDialogBuilder.build(
      message = getString(R.string.hsa_contribution_account_delete_prompt),
      choices = arrayOf(getString(R.string.cancel), getString(R.string.ok)) ) { selection ->
        when (selection as Int) {
          // Only OK starts the deletion; Cancel or any other index does nothing.
          1 -> {
            with (hsaViewModel) {
              // Runs with hsaViewModel as receiver and the key of the account shown on this
              // screen.
              deleteExternalBankAccount(argsDelegate.account.key)
            }
          }
        }
      }
    requireBaseActivity().showDialog(deleteDialog, animate = true)
  }

  override fun navigateToAccountValidation() {
    with(AccountValidationFragmentArgs(account = argsDelegate.account)) {
      this@HsaContributionsAccountDetailsFragment.navigateTo(R.id.fragment_account_validation, toBundle())
    }
  }

  override fun navigateToAccountForm() {
    with(HsaContributionsAccountFormFragmentArgs(existingAccount = argsDelegate.account)) {
      this@HsaContributionsAccountDetailsFragment.navigateTo(
        R.id.hsa_contributions_account_form_fragment,
        toBundle()
      )
    }
  }
}
