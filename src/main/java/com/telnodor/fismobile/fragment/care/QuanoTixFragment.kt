package com.telnodor.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.click.handlers.ClickDispatcher
import app.databinding.QuanoTixFragmentBinding
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import search.CareTypeSearchViewModel

/**
 * The find-care start screen (find_care_graph): the kinds of care one can search for. Choosing one
 * sets the search's care type (and, for a specialist or procedure, what the care type search
 * looks up) and opens the search form; the insurance carrier searched with can be changed, and the
 * covered locations near the user found.
 */
class QuanoTixFragment : Fragment() {

    /** A kind of care; [id] is the string naming it. */
    enum class CareType(val id: Int) {
        CHECK_UP(R.string.find_care_type_check_up),
        URGENT_CARE(R.string.find_care_type_urgent_care),
        SPECIALIST(R.string.find_care_type_specialist),
        PROCEDURE(R.string.find_care_type_procedure)
    }

    /** What the care type search looks for. */
    enum class SearchMode { PROCEDURE, SPECIALIST }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = QuanoTixFragmentBinding.inflate(inflater, container, false)
        val searchViewModel = getViewModel<CareTypeSearchViewModel>(ownerProducer = {
            findNavController().getBackStackEntry(R.id.find_care_graph)
        })
        CareType.values().forEach { type ->
            binding.careTypes.addView(Button(context).apply {
                setText(type.id)
                setOnClickListener {
                    searchViewModel.careType.set(type)
                    searchViewModel.searchMode.set(SearchMode.values().firstOrNull { it.name == type.name })
                    findNavController().navigate(R.id.find_care_search_fragment)
                }
            })
        }
        // The carrier flow leads back to find care.
        binding.insuranceCarrierButton.setOnClickListener(ClickDispatcher(4, this))
        // The covered locations near the user, after the location permission step.
        binding.coveredLocationsButton.setOnClickListener { findNavController().navigate(R.id.find_location_fragment) }
        return binding.root
    }
}
