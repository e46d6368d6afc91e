/*
 * Starts the contribution flow and collects its inputs into the contributionData of the
 * ContributionViewModel shared through make_contribution_graph's back stack entry. Each time the
 * view is made, it starts the view model with the account from the navigation arguments, or with
 * the user's own HSA when there are no arguments. Typed amounts, the prior-year switch and the
 * date chosen on the date screen all write into that shared data.
 */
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
import app.clicks.ClickListener
import app.contribution.MakeContributionArgs
import app.databinding.FragmentMakeContributionBinding
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.DateFormats
import util.requireBaseActivity
import viewmodel.ContributionViewModel

/** The start of a contribution to an HSA: its amount, tax year and date, then the preview. */
class MakeContributionFragment : Fragment() {
    /** Shared by the screens of make_contribution_graph. */
    val viewModel: ContributionViewModel by lazy {
        getViewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.make_contribution_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMakeContributionBinding.inflate(inflater, container, false)
        val data = viewModel.contributionData
        // the funding calculator's contribute step gives no account
        arguments?.let { viewModel.start(MakeContributionArgs.fromBundle(it).account) } ?: viewModel.startWithOwnHsa()
        // Text that does not parse, such as an empty field or "abc", stores null, so the amount is
        // cleared rather than left at an earlier entry; "12.50" stores 12.5.
        binding.amountInput.doAfterTextChanged { data.contributionAmount.value = it?.toString()?.toDoubleOrNull() }
        binding.priorYearButton.setOnCheckedChangeListener { _, prior ->
            data.contributionYear = if (prior) PendingContributionYearEnumeration.PRIOR_YEAR else PendingContributionYearEnumeration.CURRENT_YEAR
        }
        // Read only when the view is made, so a date picked on the date screen shows once this
        // view is made again on return; with no date the text is null and shows nothing.
        binding.dateText.text = data.contributionDate.get()?.let(DateFormats.DISPLAY_FORMATTER::format)
        binding.dateButton.setOnClickListener(FragmentClickHandler(this, 8))
        binding.previewButton.setOnClickListener(ClickListener(9, this))
        return binding.root
    }
}
