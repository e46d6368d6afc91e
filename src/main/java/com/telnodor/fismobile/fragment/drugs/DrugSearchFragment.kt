package com.telnodor.fismobile.fragment.drugs

import app.clicks.ClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentDrugSearchBinding
import app.zenvilio.DrugSearchViewModel
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate

/**
 * The drug search start: the drug picked so far; tapping it looks up another (for the prescription
 * form, see [SELECTED_PRESCRIPTION]), and its savings are compared once one is picked.
 */
class DrugSearchFragment : Fragment() {
    val viewModel by viewModel<DrugSearchViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.drug_search_graph)
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDrugSearchBinding.inflate(inflater, container, false)
        viewModel.selectedDrug.get()?.let {
            binding.drugButton.text = it.name
            binding.drugDescription.text = it.description
            binding.savingsButton.visibility = View.VISIBLE
        }
        binding.drugButton.setOnClickListener(ClickListener(11, this))
        binding.savingsButton.setOnClickListener {
            viewModel.offers = listOf()
            navigate(R.id.savings_selection_fragment)
        }
        return binding.root
    }

    companion object {
        /** The argument of the prescription form that opens the search; the drug picked then goes back to the form. */
        const val SELECTED_PRESCRIPTION = "selectedPrescription"
    }
}
