/*
 * Greeting step that copies an optional "steps" list from the host activity's intent extras into
 * the shared onboarding model, then immediately replaces itself with ReviewFragment.
 */
package com.telnodor.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.telnodor.fismobile.R
import common.baseActivity
import common.hostActivity
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.fundingcalculator.ReviewFragment

class GreetingOnBoardingFragment : Fragment(R.layout.fragment_greeting_onboarding) {

    private val viewModel: OnboardingViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hostActivity.intent.extras?.let {
            val stepList = it.getParcelableArrayList<OnboardingStep>("steps")
            // Without extras or that key, viewModel.steps keeps whatever value it already had.
            stepList?.let { viewModel.steps = it }
        }
        baseActivity.replaceFragment(ReviewFragment(), false)
    }
}
