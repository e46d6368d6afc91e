/*
 * Shows the contribution preview screen and submits it once the user ticks an acknowledgement box.
 * A contribution view model shared across the contribution navigation graph feeds the layout and
 * the submit request. The request's observer drives the host spinner and, on success, sends
 * analytics, refreshes the activity-scoped notification model and navigates to the confirmation
 * screen. API errors go to the host activity and are logged.
 */
package com.telnodor.fismobile.fragment.contribution

import app.clicks.ViewClickListener
import analytics.AnalyticsEvent2
import analytics.ContributionAnalyticsParams
import analytics.EventListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewmodel.ContributionViewModel
import androidx.fragment.app.Fragment
import app.databinding.FragmentContributionPreviewBinding
import androidx.navigation.fragment.findNavController
import extensions.toEventProperties
import logging.logError
import util.getHostActivity
import util.requireHostActivity
import com.telnodor.fismobile.api.exception.ApiException
import notifications.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContributionPreviewFragment : Fragment() {
    /**
     * Nullable because it lives only between onCreateView and onDestroyView, so every use goes
     * through safe calls.
     */
    private var binding: FragmentContributionPreviewBinding? = null
    /**
     * Scoped to the make_contribution_graph back stack entry so earlier fragments in that graph
     * share this instance and its data. The lazy lookup needs that graph on the back stack; if it
     * is missing, getBackStackEntry throws.
     */
    val contributionViewModel : ContributionViewModel by lazy {
        getViewModel<ContributionViewModel>(
            ownerProducer = {
                findNavController().getBackStackEntry(com.telnodor.fismobile.R.id.make_contribution_graph)
            }
        )
    }
    /** [contributionViewModel] as the submit (ViewClickListener kind 10) reads it. */
    val viewModel: ContributionViewModel get() = contributionViewModel

    /**
     * Activity-scoped, so refreshing it after a successful submit updates a model that other
     * screens of this activity can share.
     */
    private val trackerViewModel: NotificationCenterViewModel by lazy {
        getViewModel<NotificationCenterViewModel>(ownerProducer = { requireActivity() })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment manager adds it to the container
        // itself.
        return FragmentContributionPreviewBinding.inflate(inflater, container, false).apply {
            binding = this
            // Hands the shared view model to the layout's binding variable so its expressions can
            // read contribution data.
            viewModel = contributionViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submit is enabled only while the box is checked; the listener recomputes that on every
        // toggle.
        binding?.understandCheckBox?.setOnCheckedChangeListener({ _, _ -> binding?.submitButton?.isEnabled = binding?.understandCheckBox?.isChecked ?: false })
        // Falls back to DEFAULT_VALUE when no date bounds are loaded, so the text reads, for
        // example, 0 days.
        binding?.understandCheckBox?.text = getString(
            com.telnodor.fismobile.R.string.contributions_make_understand_responsibility,
            contributionViewModel.accountDateBounds?.externalAccountTransferDaysToDelay ?: DEFAULT_VALUE
        )
        // The change listener does not fire for the box's current state, so the initial enabled
        // state is set here.
        binding?.submitButton?.isEnabled = binding?.understandCheckBox?.isChecked ?: false

        // Submits the contribution to its account.
        binding?.submitButton?.setOnClickListener {
            ViewClickListener(10, this).onClick(it)
        }

        with(contributionViewModel) {
            // Because the account may be null, the analytics attributes can carry a null account
            // ID. Kotlin's toString on a null value gives the text "null" for those fields. The
            // spinner hooks run around the request, tied to viewLifecycleOwner.
            contributionRequest.observe(
                viewLifecycleOwner,
                onRequestStart = getHostActivity()::showSpinner,
                onRequestFinish = getHostActivity()::hideSpinner,
                onRequestSuccess = {
                    val analyticsManager = getHostActivity().getAnalyticsManager()
                    val event = AnalyticsEvent2.CONTRIBUTION_SUBMITTED
                    val params = ContributionAnalyticsParams(opportunityInitiated = opportunityInitiated,
                        contributionYear = contributionData.contributionYear.toString(),
                        accountId = contributionData.account.get()?.flexAccountId,
                        accountBalance = contributionData.account.get()?.balance,
                        priorContributionTotal = contributionData.account.get()?.hsaSummary?.totalPriorContributions,
                        contributionMax = contributionData.account.get()?.hsaSummary?.totalAvailableToSpend,
                        currentContributionAmount = contributionData.contributionAmount.value
                    )
                    analyticsManager.sender.sendWithAttributes(
                        event,
                        params,
                        EventListener(analyticsManager, params, event),
                        mapOf(
                            "Opportunity initiated" to params.opportunityInitiated.toString(),
                            "Contribution year" to params.contributionYear,
                            "Account ID" to params.accountId,
                            "Account Balance" to params.accountBalance.toString(),
                            "Prior contribution total" to params.priorContributionTotal.toString(),
                            "Contribution max" to params.contributionMax.toString(),
                            "Current contribution amount" to params.currentContributionAmount.toString()
                        ).toEventProperties()
                    )

                    trackerViewModel.refresh()

                    requireHostActivity().navigateTo(com.telnodor.fismobile.R.id.contribution_confirmation_fragment)
                },
                onRequestError = { exception: ApiException ->
                    requireHostActivity().handleError(exception, null)
                    logError("Error during submit contribution: $exception")
                }
            )
        }

    }

    override
    fun onDestroyView() {
        // Dropping the binding stops the fragment from keeping the destroyed view alive; later
        // safe calls then do nothing.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Number of delay days shown when the account date bounds are absent.
         */
        const val DEFAULT_VALUE = 0
    }
}
