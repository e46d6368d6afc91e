/*
 * Shows a withdrawal bank account form bound to a DependentViewModel that is shared with the host
 * activity. On view creation it sets labels, the account type choices and masked bank fields,
 * starts a profile load only on a fresh creation, and observes both the profile and update
 * requests. A loaded profile is turned into a ProfileState, bound to the layout and posted into
 * the text fields. A finished update either opens an account validation dialog or navigates back.
 */
package com.telnodor.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import account.accountTypeLabel
import account.hasDirectDepositInfo
import app.databinding.FormWithdrawalAccountBinding
import app.typesystem.AppUtils.createAccountValidationDialog
import features.FeatureFlag as Feature
import listener.EditTextFocusListener
import logging.requireMessageNonNull
import state.ProfileStateHolder as ProfileState
import util.FormField
import app.loading.PasswordMaskTransformation
import util.baseActivity
import util.configureTextView
import util.navigateBack
import app.profile.viewmodel.DependentViewModel

import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.profile.AccountType

class OpportunityWithdrawalAccountFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through safe calls, so
     * observer callbacks after teardown do nothing.
     */
    private var binding: FormWithdrawalAccountBinding? = null
    /**
     * Scoped to the activity, so other fragments of that activity see the same requests and loaded
     * profile.
     */
    private val viewModel: DependentViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FormWithdrawalAccountBinding.inflate(inflater, container, false).apply {
            // Gives the layout's data binding expressions access to the same shared view model.
            viewModel = this@OpportunityWithdrawalAccountFragment.viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.directDepositLayout?.apply {
            setTitle(getString(R.string.direct_deposit_title))
            setSubtitle(getString(R.string.direct_deposit_subtitle))
        }
        binding?.titleText?.configureTextView()
        // Maps each localized label to its enum value; only checking and savings are offered.
        binding?.accountTypeBinding?.accountTypeView?.setValue(mapOf(
                getString(AccountType.CHECKING.accountTypeLabel()) to AccountType.CHECKING,
                getString(AccountType.SAVINGS.accountTypeLabel()) to AccountType.SAVINGS
        ))
        binding?.accountFields?.holderNameField?.setHint(null)
        // filterNotNull skips fields absent from the binding; each remaining field loses its hint,
        // has its text masked and gets a focus listener built around that field.
        arrayOf(binding?.accountFields?.bankNameField,
                binding?.accountFields?.routingNumberField,
                binding?.accountFields?.accountNumberField,
                binding?.accountFields?.confirmAccountNumberField
        ).filterNotNull().forEach {
            it.hint = null
            it.transformationMethod = PasswordMaskTransformation.INSTANCE
            it.setOnFocusChangeListener(EditTextFocusListener(it))
        }
        // Only a fresh creation starts a load; when restored from saved state, the view depends on
        // the request the shared view model already holds.
        if (savedInstanceState == null) viewModel.loadProfile()
        // The four callbacks handle success, loading start, loading end and error, in that order;
        // a null user is ignored.
        viewModel.profileRequest.observe(viewLifecycleOwner, {
            it?.let { user ->
                val state = ProfileState.fromUser(user)
                binding?.profileState = state
                // Applies the new state to bound views at once, before the field text updates
                // below are posted.
                binding?.executePendingBindings()
                state.apply {
                    FormField.postTextUpdate(holderName, binding?.accountFields?.holderNameField)
                    FormField.postTextUpdate(bankName, binding?.accountFields?.bankNameField)
                    FormField.postTextUpdate(routingNumber, binding?.accountFields?.routingNumberField)
                    FormField.postTextUpdate(accountNumber, binding?.accountFields?.accountNumberField)
                    FormField.postTextUpdate(confirmAccountNumber, binding?.accountFields?.confirmAccountNumberField)
                }
            }
        }, baseActivity()::showSpinner, baseActivity()::hideSpinner, {
            baseActivity().handleError(it)
            requireMessageNonNull("Error loading user: $it")
        })
        // Runs only for a non-null profile; the feature flag and the profile's direct deposit info
        // decide between the dialog and leaving the screen.
        viewModel.updateRequest.observe(viewLifecycleOwner, { selectedProfile ->
            selectedProfile?.run {
                // Confirm the account first when direct deposit updates are enabled for this user
                if (viewModel.featureManager.isEnabled(Feature.UpdateDirectDepositInfo) && hasDirectDepositInfo()) {
                    // The dialog's action holds this fragment.
                    baseActivity().showDialog(createAccountValidationDialog(requireContext(), OpportunityWithdrawalAccountAction(this@OpportunityWithdrawalAccountFragment)), true)
                } else {
                    navigateBack()
                }
            }
        }, baseActivity()::showSpinner, baseActivity()::hideSpinner, {
            baseActivity().handleError(it)
            requireMessageNonNull("Error during updating an employee profile: $it")
        })
    }

    override fun onDestroyView() {
        // Nulls the binding reference when the UI is destroyed
        // so the removed view tree and its context are not kept alive
        binding = null
        super.onDestroyView()
    }
}
