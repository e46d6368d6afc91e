package com.telnodor.fismobile.fragment.zenvilio

import analytics.AnalyticsEvent2
import analytics.PharmacyParams
import account.details.FragmentClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentPharmacyNameSearchBinding
import app.zenvilio.PharmacySearchViewModel
import app.zenvilio.PrescriptionDetailsViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.pharmacy.PharmacySearchFragment.PharmacyAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/** Finds pharmacies by name within the participant's radius; the one tapped goes back as the savings option's pharmacy. */
class PharmacyNameSearchFragment : Fragment() {
    /** The participant, whose radius the search uses. */
    val viewModel by viewModel<PrescriptionDetailsViewModel>()
    fun viewModel() = viewModel
    val searchViewModel by viewModel<PharmacySearchViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.drug_search_graph)
    })

    // Mirrors ViewClickListener kind 22: analytics, the pharmacy kept as selected, then back.
    private val adapter = PharmacyAdapter { item ->
        requireBaseActivity().analytics.logPharmacy(AnalyticsEvent2.PHARMACY_SELECTED,
            PharmacyParams(null, null, item.latitude.value, item.longitude.value, null, 0))
        searchViewModel.selectedPharmacy.set(item)
        requireBaseActivity().onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPharmacyNameSearchBinding.inflate(inflater, container, false)
        binding.pharmaciesList.layoutManager = LinearLayoutManager(context)
        binding.pharmaciesList.adapter = adapter
        binding.searchButton.setOnClickListener { searchViewModel.search(binding.nameInput.text?.toString()) }
        binding.radiusButton.setOnClickListener(FragmentClickHandler(this, 13))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireBaseActivity()
        searchViewModel.searchRequest.observe(viewLifecycleOwner, { adapter.items = it.orEmpty() },
            activity::showSpinner, activity::hideSpinner, { it?.let { error -> activity.handleError(error) } })
        viewModel.participantRequest.observe(viewLifecycleOwner, {
            searchViewModel.distance.set((it?.radius ?: DEFAULT_RADIUS).toString())
        }, activity::showSpinner, activity::hideSpinner, { it?.let { error -> activity.handleError(error) } })
        viewModel.loadParticipant()
    }

    companion object {
        /** The radius (miles) searched when the participant has none. */
        const val DEFAULT_RADIUS = 10
    }
}
