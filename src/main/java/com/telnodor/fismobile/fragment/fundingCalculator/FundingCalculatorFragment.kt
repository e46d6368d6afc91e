package com.telnodor.fismobile.fragment.fundingCalculator

import account.details.EventObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentFundingCalculatorBinding
import com.telnodor.fismobile.R
import fundingcalculator.FundingCalculatorViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.navigate
import util.requireBaseActivity

/** The HSA funding calculator: the participant's saved chronic conditions, the way to edit them, and a contribution. */
class FundingCalculatorFragment : Fragment() {
    private var binding: FragmentFundingCalculatorBinding? = null

    /** Shared by the calculator's screens (its graph's view model). */
    val viewModel: FundingCalculatorViewModel by lazy {
        getViewModel(ownerProducer = { findNavController().getBackStackEntry(R.id.funding_calculator_graph) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFundingCalculatorBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireBaseActivity()
        binding?.editConditionsButton?.setOnClickListener { navigate(R.id.funding_calculator_edit_condition_fragment) }
        // account/details/EventObserver kind 5: a contribution to the participant's HSA, or the withdrawal account it needs
        binding?.contributeButton?.setOnClickListener { EventObserver(5, this).onChanged(null) }
        viewModel.stateRequest.observe(viewLifecycleOwner, { state ->
            binding?.conditionsText?.text = if (state.savedConditions.isEmpty()) getString(R.string.funding_calculator_no_conditions)
            else getString(R.string.funding_calculator_conditions, state.savedConditions.joinToString { it.displayName })
        }, activity::showSpinner, activity::hideSpinner) { activity.showError(it, null) }
        viewModel.load()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The class constant EventObserver reads with this screen (it uses no value of it). */
        const val DEFAULT_INDEX = 0
    }
}
