/*
 * Searches drugs by name for the drug search flow, sharing the DrugSearchViewModel scoped to
 * drug_search_graph's back stack entry. Each non-blank edit of the query asks the view model to
 * search, and each result of drugsRequest replaces the list. Tapping a drug stores it as the
 * selected drug and then leaves in one of two ways. If the search start was opened normally, it
 * goes back one step to that start. If it was opened from a prescription, it leaves the whole
 * graph and passes the drug back to the screen below.
 */
package com.telnodor.fismobile.fragment.drugs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DrugSearchItemBinding
import app.databinding.FragmentDrugTypeSearchBinding
import app.zenvilio.DrugSearchViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.fragment.zenvilio.AddPrescriptionFragment
import com.telnodor.fismobile.repository.model.drugs.Drug
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigateBack
import util.requireBaseActivity

/** Looks drugs up as their name is typed; the one tapped becomes the drug searched for. */
class DrugTypeSearchFragment : Fragment() {
    val viewModel by viewModel<DrugSearchViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.drug_search_graph)
    })
    private val adapter = DrugAdapter {
        viewModel.selectedDrug.set(it)
        val navController = findNavController()
        // Reads the arguments of drug_search_fragment's back stack entry; the
        // SELECTED_PRESCRIPTION key being present, whatever its value, selects the prescription
        // path. getBackStackEntry throws if that destination is not on the stack.
        if (navController.getBackStackEntry(R.id.drug_search_fragment).arguments?.containsKey(DrugSearchFragment.SELECTED_PRESCRIPTION) == true) {
            navController.popBackStack(R.id.drug_search_graph, true)
            // Written after the pop, so currentBackStackEntry is the screen below the graph, which
            // gets the drug under AddPrescriptionFragment.SELECTED_DRUG; written before the pop,
            // it would land on this screen's own entry.
            navController.currentBackStackEntry?.savedStateHandle?.set(AddPrescriptionFragment.SELECTED_DRUG, it)
        } else {
            navigateBack()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDrugTypeSearchBinding.inflate(inflater, container, false)
        binding.drugsList.layoutManager = LinearLayoutManager(context)
        binding.drugsList.adapter = adapter
        // An empty text clears the list instead of asking the server.
        binding.queryInput.doAfterTextChanged { text ->
            if (text.isNullOrBlank()) adapter.items = listOf() else viewModel.searchDrugs(text.toString())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only success and error handlers are passed; a null result shows an empty list and a null
        // error is dropped.
        viewModel.drugsRequest.observe(viewLifecycleOwner, { adapter.items = it.orEmpty() },
            handleError = { it?.let { error -> requireBaseActivity().handleError(error) } })
    }

    private class DrugAdapter(private val onClick: (Drug) -> Unit) : RecyclerView.Adapter<DrugAdapter.Holder>() {
        var items: List<Drug> = listOf()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: DrugSearchItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DrugSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val drug = items[position]
            holder.binding.drugName.text = drug.name
            holder.binding.drugAliases.text = drug.aliases?.joinToString(", ")
            holder.itemView.setOnClickListener { onClick(drug) }
        }
    }
}
