package com.telnodor.fismobile.fragment.contribution

import account.details.FragmentClickHandler
import analytics.AnalyticsEvent2
import analytics.AnalyticsReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.contribution.MakeContributionArgs
import app.databinding.FragmentMakeContributionBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import util.DateFormats
import util.requireBaseActivity
import viewmodel.ContributionViewModel
import java.util.Locale

/** The start of a contribution to an HSA: its amount, tax year and date, then the preview. */
class MakeContributionFragment : Fragment() {
    /** Shared by the screens of make_contribution_graph. */
    val viewModel: ContributionViewModel by lazy {
        getViewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.make_contribution_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMakeContributionBinding.inflate(inflater, container, false)
        val data = viewModel.contributionData
        viewModel.start(MakeContributionArgs.fromBundle(requireArguments()).account)
        binding.amountInput.doAfterTextChanged { data.contributionAmount.value = it?.toString()?.toDoubleOrNull() }
        binding.priorYearButton.setOnCheckedChangeListener { _, prior ->
            data.contributionYear = if (prior) PendingContributionYearEnumeration.PRIOR_YEAR else PendingContributionYearEnumeration.CURRENT_YEAR
        }
        binding.dateText.text = data.contributionDate.get()?.let(DateFormats.DISPLAY_FORMATTER::format)
        binding.dateButton.setOnClickListener(FragmentClickHandler(this, 8))
        binding.previewButton.setOnClickListener { preview() }
        return binding.root
    }

    /** app/clicks/ClickListener kind 9: the preview opens once the date fits the tax year chosen. */
    private fun preview() {
        var validated = true
        val bounds = viewModel.accountDateBounds
        // Without a contribution date no date check runs, and the preview opens.
        val date = viewModel.contributionData.contributionDate.get()
        if (date != null) {
            if (viewModel.contributionData.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR) {
                val range = bounds?.currentYearRange
                val min = bounds?.earliestContributionDate
                // For the current year, a null earliest date skips every range check.
                if (min != null) {
                    if (range != null && !range.isEmpty()) {
                        if (date !in range) {
                            val formatter = DateFormats.DISPLAY_FORMATTER
                            requireBaseActivity().showError(
                                getString(R.string.contribution_make_contribution_current_year_err, formatter.format(min), formatter.format(range.endInclusive))
                            )
                            validated = false
                        }
                    } else {
                        requireBaseActivity().showError(getString(R.string.contribution_make_contribution_dates_range_is_empty))
                        validated = false
                    }
                }
            } else {
                validated = viewModel.isValidPriorYearDate(LocalDateTime.of(date, LocalTime.MIDNIGHT))
                if (!validated) {
                    requireBaseActivity().showError(
                        getString(R.string.contribution_make_contribution_prior_date_err, DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US).format(date))
                    )
                }
            }
        }
        if (validated) {
            AnalyticsReporter.logDefault(requireBaseActivity().analytics, AnalyticsEvent2.CONTRIBUTION_PREVIEW)
            findNavController().navigate(R.id.contribution_preview_fragment)
        }
    }
}
