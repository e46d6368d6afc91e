/*
 * Shows the onboarding chronic conditions step from its layout and hands its proceed button's taps
 * to a ClickDispatcher with this fragment. The listener is set in onViewCreated, after the
 * inflated view exists.
 */
package com.telnodor.fismobile.fragment.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.handlers.ClickDispatcher
import base.BaseFragment
import com.telnodor.fismobile.R
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The chronic conditions step: its button goes on from the step (ClickDispatcher kind 5). */
class ChronicConditionsSelectorFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel gives the activity's instance, so every step of onboarding sees the
     * same view model.
     */
    val viewModel: OnboardingViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chronic_conditions_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.proceed_button).setOnClickListener(ClickDispatcher(5, this))
    }
}
