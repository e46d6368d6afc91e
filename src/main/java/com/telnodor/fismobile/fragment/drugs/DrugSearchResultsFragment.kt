/*
 * Lists the savings offers for the drug held in the DrugSearchViewModel scoped to
 * drug_search_graph's back stack entry, which the other drug search screens share. The list first
 * shows the offers already in the view model. When that list is empty, onViewCreated asks the view
 * model to search, and each result from offersRequest replaces the adapter's items. Tapping an
 * offer stores it as the selected offer and opens the prescription savings screen.
 */
package com.telnodor.fismobile.fragment.drugs

import app.clicks.ViewClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DrugOrderSavingsTemplateBinding
import app.databinding.FragmentDrugSearchResultsBinding
import app.zenvilio.DrugSearchViewModel
import com.telnodor.fismobile.R
import com.telnodor.fismobile.repository.model.drugs.DrugOffer
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.navigate
import util.requireBaseActivity

/** The picked drug's savings offers at the pharmacies near the participant, cheapest first; the one tapped is opened. */
class DrugSearchResultsFragment : Fragment() {
    val viewModel by viewModel<DrugSearchViewModel>(ownerProducer = {
        findNavController().getBackStackEntry(R.id.drug_search_graph)
    })
    /**
     * Made with the fragment rather than the view, so it lasts through view rebuilds; the click
     * lambda reads viewModel only when a row is tapped.
     */
    private val adapter = OfferAdapter {
        viewModel.selectedOffer.set(it)
        navigate(R.id.prescription_savings_fragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDrugSearchResultsBinding.inflate(inflater, container, false)
        binding.offersList.layoutManager = LinearLayoutManager(context)
        binding.offersList.adapter = adapter
        adapter.items = viewModel.offers
        binding.goodbuyCardButton.setOnClickListener(ViewClickListener(14, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireBaseActivity()
        // A null result shows an empty list, and a null error is ignored.
        viewModel.offersRequest.observe(viewLifecycleOwner, { adapter.items = it.orEmpty() },
            activity::showSpinner, activity::hideSpinner, { it?.let { error -> activity.handleError(error) } })
        // Searches only when the view model holds no offers; DrugSearchFragment empties that list
        // before the savings screens are opened.
        if (viewModel.offers.isEmpty()) viewModel.searchSavings()
    }

    private class OfferAdapter(private val onClick: (DrugOffer) -> Unit) : RecyclerView.Adapter<OfferAdapter.Holder>() {
        var items: List<DrugOffer> = listOf()
            set(value) {
                field = value
                // Every assignment redraws all rows, with no diffing between the old and new
                // lists.
                notifyDataSetChanged()
            }

        class Holder(val binding: DrugOrderSavingsTemplateBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DrugOrderSavingsTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val offer = items[position]
            holder.binding.offerPharmacy.text = offer.pharmacy?.name
            // The price goes through the drug_offer_price_template string; a pharmacy with no name
            // leaves that text empty.
            holder.binding.offerPrice.text = holder.itemView.context.getString(R.string.drug_offer_price_template, offer.price)
            holder.itemView.setOnClickListener { onClick(offer) }
        }
    }
}
