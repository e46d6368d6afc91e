/*
 * Asks whether to set up the medicine cabinet, after reporting the SetUpMedicalCabinet step to the
 * activity-shared OnboardingViewModel. Yes navigates into the medicine cabinet graph. No runs a
 * reset request on a fragment-scoped PrescriptionDetailsViewModel, and that request's success
 * marks onboarding completed. Skip reports the step as skipped instead.
 */
package com.telnodor.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.view.GridSelectableView
import common.baseActivity
import common.hostActivity
import extensions.navigate
import app.databinding.FragmentZenviLioPromptBinding as FragmentMedicineCabinetPromptBinding
import logging.requireMessage
import app.zenvilio.PrescriptionDetailsViewModel
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import androidx.lifecycle.viewModelScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class OnboardingZenviLioPrompt : Fragment(R.layout.fragment_medicine_cabinet_prompt) {
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel()
    /** [onboardingViewModel] as ViewClickListener kind 25 reads it. */
    val viewModel: OnboardingViewModel get() = onboardingViewModel
    private val prescriptionDetailsViewModel: PrescriptionDetailsViewModel by viewModel()

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The Fragment constructor has already inflated the layout, so the binding attaches to the
        // existing view rather than inflating a new one.
        val binding = DataBindingUtil.bind<FragmentMedicineCabinetPromptBinding>(view)
        onboardingViewModel.start(OnboardingStep.SetUpMedicalCabinet, hostActivity)

        // Locale.US keeps uppercasing independent of the device locale; each item's Boolean value
        // is what the listener below reads back.
        binding?.gridSelectable?.elements = (
            listOf(
                GridSelectableView.GridItemTag(
                    getString(R.string.Yes).uppercase(Locale.US), true
                ), GridSelectableView.GridItemTag(
                    getString(R.string.No).uppercase(Locale.US), false
                )
            )
        )
        binding?.gridSelectable?.setOnItemSelectedListener {
            if (it.value as Boolean) {
                navigate(R.id.medicine_cabinet_graph)
            } else {
                // Runs in the view model's own coroutine scope, so the reset follows the view
                // model's lifetime rather than the view's.
                prescriptionDetailsViewModel.request.execute(
                    prescriptionDetailsViewModel.viewModelScope
                ) {
                    prescriptionDetailsViewModel.resetParticipant()
                }
            }
        }

        binding?.skipButton?.run {
            setVisible(true)
            setOnClickListener {
                skipButton()
            }
        }
        // Within this fragment the request runs only from the No branch, so completion here
        // follows a No choice; the middle callbacks show and hide the spinner.
        this.prescriptionDetailsViewModel.request.observe(this.viewLifecycleOwner, {
            onboardingViewModel.onCompleted(hostActivity)
        },
            baseActivity::showSpinner,
            baseActivity::hideSpinner,
            { apiException: ApiException? ->
                baseActivity.showError(apiException, null)
                requireMessage("Error during resetting participant data: $apiException")
            }
        )
    }

    private fun skipButton() {
        onboardingViewModel.onSkipped(hostActivity)
    }
}
