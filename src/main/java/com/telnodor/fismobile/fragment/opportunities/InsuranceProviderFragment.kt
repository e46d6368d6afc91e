/*
 * Starts the insurance carrier flow: it copies the button title and return destination from its
 * arguments into the graph-scoped InsuranceProviderViewModel, then lists carriers filtered by the
 * search text. For a carrier, the adapter's callback selects it and opens the confirmation screen.
 * For a category, the callback records it, switches the search type and restarts the search with
 * empty text. Every text change and every completed carriers request reruns
 * InsuranceProviderSearchAction with the current text, and carriers are fetched only when none are
 * cached.
 */
package com.telnodor.fismobile.fragment.opportunities

import adapter.InsuranceProviderAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import onboarding.FundingCalculatorScreen
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentInsuranceProviderBinding
import app.ui.widget.TextChangeWatcher
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.quanotix.InsuranceCarrier
import insurance.InsuranceProviderViewModel
import insurance.InsuranceProviderViewModel.SearchType
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The start of insurance_carrier_graph: the carriers, searched by name; tapping one lists its
 * plans, and tapping a plan (as ViewClickListener's default kind does) opens its confirmation.
 */
class InsuranceProviderFragment : FundingCalculatorScreen() {
    private val insuranceViewModel by lazy {
        getViewModel<InsuranceProviderViewModel>(ownerProducer = { findNavController().getBackStackEntry(R.id.insurance_carrier_graph) })
    }

    fun getViewModel() = insuranceViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentInsuranceProviderBinding.inflate(inflater, container, false)
        // getInt returns 0 when either argument is missing.
        getViewModel().buttonTitle = requireArguments().getInt("buttonTitle")
        getViewModel().returnDirection = requireArguments().getInt("returnDirection")
        // The search action is declared before the adapter because the adapter's callback calls
        // it, while the action itself needs the adapter; it is assigned right after, before any
        // callback can fire.
        lateinit var search: InsuranceProviderSearchAction
        val adapter = InsuranceProviderAdapter { name, value ->
            if (value is InsuranceCarrier) {
                getViewModel().selectedCarrier.set(value)
                findNavController().navigate(R.id.confirm_insurance_provider_fragment)
            } else {
                getViewModel().selectedCategory.set(name)
                getViewModel().searchType = SearchType.SEARCH_INSURANCE
                binding.searchInput.setText("")
                search("")
            }
        }
        search = InsuranceProviderSearchAction(this, adapter)
        binding.carriersList.adapter = adapter
        binding.searchInput.addTextChangedListener(TextChangeWatcher { search(binding.searchInput.text.toString()) })
        getViewModel().carriersRequest.observe(viewLifecycleOwner, { search(binding.searchInput.text.toString()) })
        if (getViewModel().carriers.get() == null) getViewModel().loadCarriers()
        return binding.root
    }
}
