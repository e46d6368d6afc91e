/*
 * Lets the user add a mobile phone number, either as a standalone opportunity or as an onboarding
 * step of a funding calculator flow. Submit asks PhoneViewModel to add the phone. A success logs
 * analytics and completes the ADD_MOBILE_PHONE opportunity in the shared
 * NotificationCenterViewModel, and the opportunities result that follows drives navigation. The
 * spinner shown before each request is hidden only by an opportunities observer, so it stays up
 * across both requests.
 */
package com.telnodor.fismobile.fragment.opportunities

import analytics.AnalyticsEvent2
import analytics.BaseParams
import analytics.EventDetails
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnodor.fismobile.R
import app.databinding.FragmentOpportunityAddMobilePhoneBinding
import com.telnodor.fismobile.repository.model.opportunity.OpportunityType
import extensions.baseActivity
import extensions.navController
import extensions.navigate
import extensions.setGone
import notifications.NotificationCenterViewModel
import onboarding.FundingCalculatorScreen
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import phone.PhoneViewModel
import screens.ScreenType

class AddMobilePhoneFragment : FundingCalculatorScreen() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists, which is why the uses below go through ?.
     */
    private var binding: FragmentOpportunityAddMobilePhoneBinding? = null
    private val phoneViewModel: PhoneViewModel by viewModel()
    /** [phoneViewModel] as the submit (ViewClickListener kind 28) reads it. */
    val viewModel: PhoneViewModel get() = phoneViewModel
    /**
     * Obtained with sharedViewModel, so it is the activity-scoped instance and any opportunity
     * completed here is visible to other screens sharing that owner.
     */
    private val opportunityViewModel: NotificationCenterViewModel by sharedViewModel()

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is already set here because onCreateView runs before onViewCreated.
        binding?.buttonSubmit?.setOnClickListener {
            phoneViewModel.requestAddMobilePhone()
        }

        // Keeps only the digits of the loaded number before putting it in the edit text model: for
        // example "(555) 123-4567" becomes "5551234567". A null value stays null.
        phoneViewModel.phoneNumberLiveData.observe(
            viewLifecycleOwner,
            onSuccess = {
                phoneViewModel.phoneEditTextModel.set(
                    it?.replace("[^0-9]".toRegex(), "")
                )
            },
            beforeEach = baseActivity()::showSpinner,
            onFinish = baseActivity()::hideSpinner,
            onFailure = { baseActivity().processError(it, null) }
        )

        // There is no onFinish here, so the spinner stays up until the opportunities request
        // finishes. Analytics details are left out when isBranchy is true.
        phoneViewModel.addMobilePhoneLiveData.observe(
            viewLifecycleOwner,
            onSuccess = {
                baseActivity().analytics.logEvent(AnalyticsEvent2.ADD_MOBILE_PHONE, BaseParams(
                    details = if (isBranchy) null else
                        EventDetails.MOBILE_PHONE_ADD_SUCCESS
                ))
                opportunityViewModel.completeOpportunity(OpportunityType.ADD_MOBILE_PHONE)
            },
            beforeEach = baseActivity()::showSpinner,
            onFailure = { baseActivity().processError(it, null) }
        )

        // Only outside the branchy flow does completion refresh the opportunities and open the
        // success screen. Otherwise the observer in observeOpportunities moves to the next step
        // through eventBus.
        if(!isBranchy) opportunityViewModel.opportunitiesLiveData.observe(
            viewLifecycleOwner,
            onSuccess = {
                opportunityViewModel.refreshOpportunities()
                navigate(R.id.opportunity_add_mobile_phone_success_fragment)
            },
            onFinish = baseActivity()::hideSpinner,
            onFailure = { baseActivity().processError(it, null) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOpportunityAddMobilePhoneBinding.inflate(
            inflater,
            container,
            false
        ).also {
            it.phoneViewModel = phoneViewModel
        }
        // Non-null here because it was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // object itself may live on.
        binding = null
        super.onDestroyView()
    }

    override fun observeOpportunities() {
        opportunityViewModel.opportunitiesLiveData.observe(
            viewLifecycleOwner,
            onSuccess = { eventBus.navigateNext(navController) },
            onFinish = baseActivity()::hideSpinner,
            onFailure = { baseActivity().processError(it, null) }
        )
    }

    /**
     * Adapts the progress layout for onboarding. Steps one and two are shown, step three is
     * visible with a no-op click listener so tapping it does nothing, step four is hidden, and the
     * button gets the submit string.
     */
    override fun setupOnboardingScreen() {
        // track the onboarding screen
        eventBus.trackScreen(ScreenType.AddMobilePhone, navController)

        binding?.customProgress?.setTitle(
            this.getString(R.string.onboarding_mobile_phone_title)
        )

        binding?.customProgress?.setSubtitle(
            this.getString(R.string.onboarding_mobile_phone_subtitle)
        )

        binding?.progressStep1?.setGone(false)

        binding?.progressStep2?.setGone(false)

        binding?.progressStep3?.also {
            it.setVisible(true)
            it.setOnClickListener {}
        }

        binding?.progressStep4?.setGone(true)

        binding?.buttonSubmit?.text = this.getString(R.string.submit)
    }
}
