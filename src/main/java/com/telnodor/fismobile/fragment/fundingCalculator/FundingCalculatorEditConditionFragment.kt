package com.telnodor.fismobile.fragment.fundingCalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsEvent2
import analytics.ConditionListParams
import app.loading.NavigationTarget
import app.databinding.FragmentFundingCalculatorConditionsBinding
import app.databinding.FundingConditionBinding
import com.telnodor.fismobile.R
import conditions.ConditionsAdapter
import fundingcalculator.FundingCalculatorViewModel
import fundingcalculator.SaveConditionsCoroutine
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/** Picks the participant's chronic conditions from those offered; saving them goes back to the calculator. */
class FundingCalculatorEditConditionFragment : Fragment() {
    @JvmField
    var binding: FundingConditionBinding? = null
    val viewModel by viewModel<FundingCalculatorViewModel>()

    /** The calculator's own view model, whose state holds the conditions saved so far. */
    val parentViewModel: FundingCalculatorViewModel by lazy {
        getViewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.funding_calculator_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFundingCalculatorConditionsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireBaseActivity()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        viewModel.selectedConditions.set(parentViewModel.state?.savedConditions.orEmpty().toSet())
        viewModel.conditions.observe(viewLifecycleOwner, { binding?.recyclerView?.adapter = ConditionsAdapter(viewModel, it) },
            activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        // EventObserver kind 4: the selection is logged, then saved against the conditions saved so far.
        binding?.saveButton?.setOnClickListener {
            val selected = viewModel.selectedConditions.get().orEmpty().toList()
            activity.analytics.logConditions(AnalyticsEvent2.CONDITIONS_SELECTED, ConditionListParams(selected.map { it.displayName }))
            val saved = parentViewModel.state?.savedConditions.orEmpty()
            viewModel.launcher.launch(viewModel.viewModelScope, SaveConditionsCoroutine(viewModel, saved, selected, null))
        }
        viewModel.launcher.observe(viewLifecycleOwner, { navigationEvent().navigate(findNavController()) },
            activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        viewModel.loadConditions()
    }

    /** Where this screen leads once done: back to the calculator. */
    fun navigationEvent() = NavigationTarget { it.popBackStack() }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The class constant EventObserver reads with this screen (it uses no value of it). */
        const val DEFAULT_INDEX = 0
    }
}
