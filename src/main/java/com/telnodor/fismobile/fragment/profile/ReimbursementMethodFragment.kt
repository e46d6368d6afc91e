/*
 * Edits reimbursementMethod on the activity-scoped ProfileEditViewModel's formData, so the choice
 * made here is the one the rest of the profile edit flow reads. The radio group starts from the
 * stored method, and each change writes the method back and notifies the form. Save goes to a
 * FragmentClickHandler of kind 3. When profileState reports success the screen goes back, and on
 * an error it stays and the activity shows the error.
 */
package com.telnodor.fismobile.fragment.profile

import android.os.Bundle
import android.view.View
import app.nav.FragmentClickHandler
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.profile.viewmodel.ProfileEditViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod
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
        // Any other method, null included, leaves both buttons unchecked.
        when (form.reimbursementMethod) {
            ReimbursementMethod.CARD -> methods.check(R.id.reimbursement_card)
            ReimbursementMethod.DIRECT_DEPOSIT -> methods.check(R.id.reimbursement_direct_deposit)
            else -> {}
        }
        methods.setOnCheckedChangeListener { _, id ->
            form.reimbursementMethod = if (id == R.id.reimbursement_card) ReimbursementMethod.CARD else ReimbursementMethod.DIRECT_DEPOSIT
            // Needed because the field is assigned directly, which by itself tells bound views
            // nothing.
            form.notifyPropertyChanged(39)
        }
        view.findViewById<View>(R.id.save_button).setOnClickListener(FragmentClickHandler(3, this))
        val activity = requireBaseActivity()
        // The same observer serves every save from this screen; each success pops one screen.
        profileEditViewModel.profileState.observe(viewLifecycleOwner, { navigateBack() }, activity::showSpinner, activity::hideSpinner) {
            activity.showError(it, null)
        }
    }

    companion object {
        const val STATE_FLAGS = 0
    }
}
