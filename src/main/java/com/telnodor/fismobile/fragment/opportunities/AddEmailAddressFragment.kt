/*
 * Collects an e-mail address during onboarding: the submit button asks the e-mail view model to
 * submit, and observers of its submission result log analytics and then either open the success
 * screen or advance the onboarding flow. The view binding exists only between onCreateView and
 * onDestroyView, so every use of it goes through safe calls.
 */
package com.telnodor.fismobile.fragment.opportunities

import onboarding.FundingCalculatorScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnodor.fismobile.R
import notifications.NotificationCenterViewModel
import screens.ScreenType as Screen
import rb.AddEmailViewModel
import analytics.AnalyticsEvent2
import analytics.BaseParams
import analytics.EventDetails
import analytics.logDefault
import app.databinding.FragmentAddEmailAddressBinding
import extensions.baseActivity as activity
import androidx.navigation.fragment.findNavController as navController
import extensions.navigateTo
import utils.setVisible as setShown
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddEmailAddressFragment : FundingCalculatorScreen() {

    /**
     * Non-null only between onCreateView and onDestroyView; a listener or setup call that runs
     * while it is null does nothing instead of crashing.
     */
    var binding: FragmentAddEmailAddressBinding? = null

    // Shared with the hosting activity
    private val onboardingViewModel: NotificationCenterViewModel by lazy {
        getViewModel<NotificationCenterViewModel>(
            ownerProducer = { requireActivity() }
        )
    }
    /**
     * Scoped to this fragment, unlike the model above, so its submission state ends with the
     * fragment.
     */
    private val emailViewModel: AddEmailViewModel by lazy {
        getViewModel<AddEmailViewModel>()
    }
    /** The e-mail view model as the click dispatcher reads it. */
    val addEmailViewModel get() = emailViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is set on the binding before the root is returned, so layout expressions
        // can use it when the view first appears; false leaves adding the root to the fragment
        // manager.
        return FragmentAddEmailAddressBinding.inflate(inflater, container, false).also {
            it.viewModel = emailViewModel
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before the super call so the binding does not keep the destroyed view hierarchy
        // reachable.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result of the submission arrives through loadableEmailSubmitted, not from this call.
        binding?.submit?.setOnClickListener {
            emailViewModel.submitEmail()
        }

        // Registered only when isTesting is false; the callbacks, in order, handle success, show
        // the spinner, hide the spinner, and show an error.
        if (!isTesting) {
            emailViewModel.loadableEmailSubmitted.observe(viewLifecycleOwner, { ignore ->
                activity().analytics.logEvent(
                    AnalyticsEvent2.ADD_EMAIL_ADDRESS,
                    BaseParams(details = EventDetails.EMAIL_ADD_SUCCESS)
                )
                // Asks the activity-scoped model to check notifications again before this screen
                // is left.
                onboardingViewModel.checkForNotifications()

                // Opens the success screen, whose only button finishes the activity.
                navigateTo(R.id.opportunity_add_email_address_success_fragment)
            }, activity()::showSpinner, activity()::hideSpinner, { error -> activity().showError(error, null) })
        }
    }

    override fun observeViewModel() {
        // Observes the same data as onViewCreated, but on success it logs only the default event
        // and leaves the next screen to onboardingFlow.
        emailViewModel.loadableEmailSubmitted.observe(viewLifecycleOwner, { ignore ->
            activity().analytics.logDefault(AnalyticsEvent2.ADD_EMAIL_ADDRESS)
            onboardingFlow.next(navController())
        }, activity()::showSpinner, activity()::hideSpinner, { error -> activity().showError(error, null) })
    }

    override fun setupViews() {
        onboardingFlow.screenShown(Screen.AddEmailAddress, navController())
        binding?.onboardingHeader?.title = getString(R.string.onboarding_email_title)
        binding?.onboardingHeader?.subtitle = getString(R.string.onboarding_email_subtitle)
        // Of the two skip controls, skip is hidden and skipButton shown; skipButton advances the
        // flow without submitting an address.
        binding?.skip?.setShown(false)
        binding?.submit?.text = getString(R.string.submit)
        binding?.skipButton?.setVisible(true)
        binding?.skipButton?.setOnClickListener {
            onboardingFlow.next(navController())
        }
    }
}
