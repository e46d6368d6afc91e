package com.telnodor.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.communications.CommunicationsAdapter
import app.databinding.FragmentOpportunitiesBinding
import com.telnodor.fismobile.R
import notifications.NotificationCenterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/** The participant's open opportunities and their score; a tapped one opens where it is carried out. */
class OpportunitiesFragment : Fragment(R.layout.fragment_opportunities) {
    val viewModel: NotificationCenterViewModel by viewModel()

    /** The first summary shown is logged as the summary, the ones after (back from an opportunity) as secondary. */
    private var summaryShown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentOpportunitiesBinding.bind(view)
        val adapter = CommunicationsAdapter(requireContext(), this)
        binding.opportunitiesList.adapter = adapter
        val activity = requireBaseActivity()
        viewModel.s.observe(viewLifecycleOwner, { opportunities ->
            adapter.opportunities = opportunities
            adapter.refresh()
            val summary = viewModel.opportunitySummary.value
            binding.scoreText.text = getString(R.string.opportunities_score, summary?.score ?: 0, summary?.count ?: 0)
            if (summaryShown) OpportunitiesSecondarySummaryAction(this, summary).invoke() else OpportunitiesSummaryAction(this, summary).invoke()
            summaryShown = true
        }, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        viewModel.refreshOpportunities()
    }
}
