/*
 * Lets the user choose how their location is shared, either as an onboarding step or from
 * elsewhere in the app, and search for covered locations. The view binding exists only between
 * onCreateView and onDestroyView, and every view access goes through it with safe calls. The
 * chosen option becomes a boolean through isTrackingLocationSelected and is sent with
 * updateCurrentParticipant. The outcome arrives on updateParticipantEvent, which leads home
 * outside onboarding or to the next step during it. Searches run on the participant view model's
 * job, and its results fill the locations list.
 */
package com.telnodor.fismobile.fragment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.handlers.DispatchingClickListener
import app.loading.LinkUtilsKt
import app.quanotix.QuanoTixLocationsAdapter
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import base.BaseOnboardingFragment
import com.telnodor.fismobile.R
import app.databinding.FragmentFindLocationBinding
import extensions.navController
import extensions.navigateTo
import extensions.requireBaseActivity
import extensions.setVisibleOrGone
import extensions.show
import location.LocationProvider
import logging.logError
import notifications.NotificationCenterViewModel
import onboarding.OnboardingStep
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import participant.ParticipantViewModel

/**
 * Fragment to handle the initial location permission selection for onboarding.
 */
class FindLocationFragment : BaseOnboardingFragment() {

    private val participantViewModel: ParticipantViewModel by viewModel()
    private val locationHelper: LocationProvider by inject()
    private val trackingHelper: NotificationCenterViewModel by sharedViewModel()

    /**
     * Non-null only between onCreateView and onDestroyView; because every access uses safe calls,
     * code that runs after the view is gone does nothing.
     */
    var binding: FragmentFindLocationBinding? = null

    val locationProvider: LocationProvider get() = locationHelper

    val participant: ParticipantViewModel get() = participantViewModel

    /** An option that shares the location is checked. */
    val isLocationOptionSelected: Boolean get() = isTrackingLocationSelected()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFindLocationBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!isOnboarding()) {
            // Outside onboarding a successful update returns to the home screen
            participantViewModel.updateParticipantEvent.observe(
                viewLifecycleOwner,
                {
                    // Tracking is set up only once the participant update has succeeded, just
                    // before leaving for the home screen.
                    trackingHelper.setupTracking()
                    navigateTo(R.id.home_fragment)
                },
                requireBaseActivity()::showSpinner,
                requireBaseActivity()::hideSpinner,
                {
                    requireBaseActivity().showApiError(it, null)
                    logError("Error during updating participant with tracking location flag: $it")
                }
            )
        }

        // The extra space is shown only on API 29 (Android 10) and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            binding?.xSpace?.show()
        }

        // The enabled state is read before reset is called, so the preselected option reflects the
        // setting as it was when the view opened.
        val existingOptionValue = locationHelper.isEnabled()
        if (existingOptionValue) {
            locationHelper.reset()
        }

        // Exactly one of these two boxes starts checked: undetermined if the provider was enabled,
        // otherwise only-when-device-on.
        binding?.selectedOptionUndetermined?.isChecked = existingOptionValue
        binding?.selectedOptionOnlyWhenDeviceOn?.isChecked = existingOptionValue.not()
        val checkBoxes = listOfNotNull(binding?.selectedOptionUndetermined, binding?.selectedOptionAllowAlways, binding?.selectedOptionOnlyWhenDeviceOn)
        checkBoxes.forEach { checkBox ->
            // Options behave like a radio group: selecting one clears the others
            checkBox.setOnClickListener {
                // Re-checking the clicked box stops a second click on the selected option from
                // unchecking it, so one option stays selected.
                checkBox.isChecked = true
                checkBoxes
                    .filter { it != checkBox }
                    .forEach { other -> other.isChecked = false }
            }
        }

        binding?.buttonSubmitOption?.setOnClickListener {
            // The result comes back on updateParticipantEvent, which is handled by whichever of
            // the two observers was registered.
            participantViewModel.updateCurrentParticipant(isTrackingLocationSelected())
        }

        // DispatchingClickListener kind 0: one filter is checked at a time, and its label is logged.
        listOfNotNull(binding?.primaryFilterCheckBox, binding?.secondaryFilterCheckBox, binding?.tertiaryFilterCheckBox)
            .forEach { it.setOnClickListener(DispatchingClickListener(0, this, it)) }

        // As ClickDispatcher kind 0: without a usable location, and unless sharing is mandatory, the
        // location permission is asked for (802); else the covered locations are searched.
        binding?.searchButton?.setOnClickListener {
            // Example: with mandatory sharing unchecked and only-when-device-on selected, the
            // first part is true, so permissions are requested and no search runs. With mandatory
            // sharing checked, this check never blocks the search.
            if ((!isLocationOptionSelected || !locationProvider.isLocationEnabled()) && binding?.mandatorySharing?.isChecked != true) {
                ActivityCompat.requestPermissions(requireActivity(),
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 802)
                return@setOnClickListener
            }
            locationProvider.requestGpsEnable()
            // Example: mandatory sharing checked with only-when-device-on selected gives false, so
            // the current position is not used; every other case that gets this far gives true.
            val useCurrentLocation = !(binding?.mandatorySharing?.isChecked == true && !isLocationOptionSelected)
            // The search runs in the participant view model's scope, and its results come back
            // through the observer on the same job below.
            participant.job.launch(participant.viewModelScope) { participant.findCoveredLocations(useCurrentLocation) }
        }

        // The covered locations found, in the order given (nearest first): directions open maps
        // once confirmed, a phone number is dialled.
        val locationsAdapter = QuanoTixLocationsAdapter({ LinkUtilsKt.promptOpenInMaps(requireBaseActivity(), it.address) },
            { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) })
        binding?.locationsList?.adapter = locationsAdapter
        // Each result replaces the whole list, and notifyDataSetChanged redraws every row; the
        // activity spinner is shown and hidden through the callbacks passed here.
        participant.job.observeViewLifecycle(viewLifecycleOwner, {
            locationsAdapter.locations = it
            locationsAdapter.notifyDataSetChanged()
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showApiError(it, null) }
    }

    /**
     * Undetermined and allow-always count as sharing the location. Only-when-device-on, or a
     * missing view, gives false.
     */
    fun isTrackingLocationSelected() = binding?.selectedOptionUndetermined?.isChecked == true ||
        binding?.selectedOptionAllowAlways?.isChecked == true

    override fun setupOnboardingObservers() {
        participantViewModel.updateParticipantEvent.observe(
            viewLifecycleOwner,
            {
                // During onboarding, a successful update moves to the next step instead of going
                // home.
                onboardingNavigator().navigateToNextStep(navController())
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                requireBaseActivity().showApiError(it, null)
                logError("Error during updating participant with tracking location flag: $it")
            }
        )
    }

    override fun setupOnboardingViews() {
        onboardingNavigator().setCurrentStep(OnboardingStep.EnableLocationTracking, navController())
        binding?.subhead?.setVisibleOrGone(false)
        binding?.selectOptionLayoutContainer?.subtitle = getString(R.string.onboarding_find_your_location_subtitle)
        binding?.optionalLink?.apply {
            setVisible(true)
            setOnClickListener {
                // The optional link moves on without calling updateCurrentParticipant, so no
                // location choice is saved.
                onboardingNavigator().navigateToNextStep(navController())
            }
        }
        binding?.buttonSubmitOption?.text = getString(R.string.submit)
    }
}
