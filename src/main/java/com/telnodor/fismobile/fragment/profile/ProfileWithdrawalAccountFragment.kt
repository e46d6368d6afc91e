/*
 * Uses two activity-scoped view models. DependentViewModel supplies the user whose bank name and
 * masked account number fill the current-account text. TwoFaViewModel answers the update check
 * that the proceed button's ClickDispatcher starts. The action-request observer turns that answer
 * into a navigation or a challenge lookup, and a successful user-info request opens the two-factor
 * graph. Errors from both TwoFaViewModel requests go to the activity's handleError; the user load
 * reports errors through showError.
 */
package com.telnodor.fismobile.fragment.profile

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.click.handlers.ClickDispatcher
import app.profile.viewmodel.DependentViewModel
import app.profile.viewmodel.TwoFaViewModel
import app.typesystem.AppUtils
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.user.TwoFaAction
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import util.navigate
import util.requireBaseActivity

/**
 * The direct-deposit account reimbursements go to; changing it passes the update check first: a
 * blocked or restricted user cannot go on, one asked for a code gets the code screens, then the form.
 */
class ProfileWithdrawalAccountFragment : Fragment(R.layout.fragment_profile_withdrawal_account) {
    val viewModel: TwoFaViewModel by activityViewModel()
    private val dependentViewModel: DependentViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireBaseActivity()
        view.findViewById<View>(R.id.proceed_button).setOnClickListener(ClickDispatcher(19, this))
        dependentViewModel.userState.observe(viewLifecycleOwner, { user ->
            if (user != null && user.bankAccountNumber.isNotBlank()) {
                view.findViewById<TextView>(R.id.direct_deposit_account_text).text =
                    getString(R.string.profile_withdrawal_account_current, user.bankName, AppUtils.maskAccountNumber(user.bankAccountNumber))
            }
        }, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        // Loaded only on a first creation; a recreated view gets the value the LiveData already
        // holds.
        if (savedInstanceState == null) dependentViewModel.load()

        viewModel.getActionRequest().observe(viewLifecycleOwner, onResponse = { action ->
            when (action) {
                TwoFaAction.BLOCK, TwoFaAction.RESTRICT -> navigate(R.id.cannot_proceed_action)
                TwoFaAction.NONE -> navigate(R.id.opportunity_withdrawal_account_fragment)
                else -> viewModel.getChallengeInformation(null, R.id.opportunity_withdrawal_account_fragment)
            }
        }, activity::showSpinner, activity::hideSpinner, { it?.let { error -> activity.handleError(error) } })
        viewModel.getUserInfoRequest().observe(viewLifecycleOwner, onResponse = {
            navigate(R.id.two_fa_graph_action)
        }, activity::showSpinner, activity::hideSpinner, { it?.let { error -> activity.handleError(error) } })
    }
}
