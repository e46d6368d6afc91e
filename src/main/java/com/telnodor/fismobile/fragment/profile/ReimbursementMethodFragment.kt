package com.telnodor.fismobile.fragment.profile

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.profile.viewmodel.ProfileEditViewModel
import app.profile.viewmodel.editProfileReimbursementCoroutine
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod
import dialog.AlertDialogFragment
import features.FeatureFlag
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import viewmodel.ActivityViewModel
import participant.TransactionParticipant
import util.navigateBack
import util.requireBaseActivity

/** Chooses how the participant is reimbursed; direct deposit goes on to the withdrawal account. */
class ReimbursementMethodFragment : Fragment(R.layout.fragment_reimbursement_method_selector) {
    val profileEditViewModel: ProfileEditViewModel by activityViewModel()
    val mainViewModel: ActivityViewModel by activityViewModel()
    val featureFlags: TransactionParticipant by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = profileEditViewModel.formData
        val methods = view.findViewById<RadioGroup>(R.id.reimbursement_methods)
        when (form.reimbursementMethod) {
            ReimbursementMethod.CARD -> methods.check(R.id.reimbursement_card)
            ReimbursementMethod.DIRECT_DEPOSIT -> methods.check(R.id.reimbursement_direct_deposit)
            else -> {}
        }
        methods.setOnCheckedChangeListener { _, id ->
            form.reimbursementMethod = if (id == R.id.reimbursement_card) ReimbursementMethod.CARD else ReimbursementMethod.DIRECT_DEPOSIT
            form.notifyPropertyChanged(39)
        }
        view.findViewById<View>(R.id.save_button).setOnClickListener { save() }
        val activity = requireBaseActivity()
        profileEditViewModel.profileState.observe(viewLifecycleOwner, { navigateBack() }, activity::showSpinner, activity::hideSpinner) {
            activity.showError(it, null)
        }
    }

    /** Mirrors app/nav/FragmentClickHandler kind 3. */
    private fun save() {
        val method = profileEditViewModel.formData.reimbursementMethod ?: return
        if (method == ReimbursementMethod.DIRECT_DEPOSIT) {
            if (!featureFlags.isEnabled(FeatureFlag.UpdateDirectDepositInfo) || !featureFlags.isEnabled(FeatureFlag.ViewDirectDepositInfo)) {
                val error = AlertDialogFragment.newInstance(getString(R.string.edit_profile_reimb_method_direct_deposit_error), null, getString(R.string.ok))
                requireBaseActivity().showDialog(error, true)
            } else {
                requireBaseActivity().navigate(R.id.edit_withdrawal_account_action)
            }
        } else {
            val viewModel = profileEditViewModel
            val userInfo = requireBaseActivity().authTokenProvider().requireUserInfo()
            viewModel.profileState.launch(viewModel.viewModelScope) { editProfileReimbursementCoroutine(userInfo, viewModel); null }
        }
    }

    companion object {
        const val STATE_FLAGS = 0
    }
}
