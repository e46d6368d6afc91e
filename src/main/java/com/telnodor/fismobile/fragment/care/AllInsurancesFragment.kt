/*
 * Lists every insurance from the activity-scoped insurance view model in one RecyclerView, with a
 * header row for each carrier. The fragment flattens the insurances into a single mixed list in
 * which Insurance objects are content rows and String carrier names are header rows. The adapter
 * chooses a row type from each item's runtime type. It inflates and binds the matching binding for
 * that type. No observer is registered, so the list reflects the view model's state at the moment
 * the view is created.
 */
package com.telnodor.fismobile.fragment.care

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.repository.model.provider.Insurance
import app.databinding.QuanoTixAllInsurancesFragmentBinding as FragmentAllInsurancesBinding
import app.databinding.QuanoTixAllInsurancesItemContentBinding as InsuranceContentItemBinding
import app.databinding.QuanoTixAllInsurancesItemHeaderBinding as InsuranceHeaderItemBinding
import insurance.InsuranceViewModel

/**
 * Lists all known insurances, grouped by carrier.
 */
class AllInsurancesFragment : Fragment() {
    private val insurancesViewModel: InsuranceViewModel by lazy {
        getViewModel<InsuranceViewModel>(ownerProducer = { activity as ViewModelStoreOwner })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = FragmentAllInsurancesBinding.inflate(inflater, container, false)

        //Transform the insurances into a list of items and headers, sorted by carrier:
        //each carrier's plans are followed by the carrier name
        val insurancesRecyclerView = binding.insurancesList
        val insurancesAdapter = InsuranceAdapter()
        // The state is read once here and not observed, so later changes appear only when the view
        // is recreated; a missing state or insurance list produces an empty adapter.
        val insurances = insurancesViewModel.state.get()?.insurances?.get().orEmpty()

        // For example, plans A and C of carrier "Beta" and plan B of carrier "Alpha" group to
        // {Beta=[A, C], Alpha=[B]}. Appending the keys gives [A, C, "Beta"] and [B, "Alpha"].
        // Sorting the carrier names and flattening then yields [B, "Alpha", A, C, "Beta"].
        insurancesAdapter.items = insurances
                .groupBy { it.carrierName }
                .mapValues { it.value + listOf(it.key) }
                .toSortedMap().flatMap { it.value }
        insurancesAdapter.notifyDataSetChanged()

        insurancesRecyclerView.adapter = insurancesAdapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Shows the insurances with a header item per carrier.
     */
    private class InsuranceAdapter : RecyclerView.Adapter<InsuranceAdapter.InsuranceViewHolderBase>() {
        /**
         * Row type codes returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder; they only need to differ from each other.
         */
        private val headerViewType = 1
        private val contentViewType = 2

        /**
         * Mixes Insurance items with String carrier headers; null is treated as an empty list by
         * getItemCount.
         */
        var items: List<Any>? = null


        abstract class InsuranceViewHolderBase(val binding: ViewDataBinding) :
                RecyclerView.ViewHolder(binding.root)

        class InsuranceHeaderViewHolder(binding: InsuranceHeaderItemBinding) :
                InsuranceViewHolderBase(binding)

        class InsuranceContentViewHolder(binding: InsuranceContentItemBinding) :
                InsuranceViewHolderBase(binding) {

        }

        /**
         * The view type comes from getItemViewType, which only returns the two known codes, so the
         * exception branch is reached only if those methods stop agreeing.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceViewHolderBase {
            return when (viewType) {
                contentViewType ->
                    InsuranceContentViewHolder(InsuranceContentItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false))
                headerViewType ->
                    InsuranceHeaderViewHolder(InsuranceHeaderItemBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false))
                else ->
                    throw IllegalArgumentException("Unknown adapter type")
            }
        }

        /**
         * The safe casts mean an item of an unexpected kind shows as empty text instead of
         * throwing a ClassCastException.
         */
        override fun onBindViewHolder(holder: InsuranceViewHolderBase, position: Int) {
            val item = items?.get(position)
            when (holder.itemViewType) {
                contentViewType ->
                    (holder.binding as InsuranceContentItemBinding).text.text=
                            (item as? Insurance)?.displayName
                headerViewType ->
                    (holder.binding as InsuranceHeaderItemBinding).text.text =
                            item as? String
                else -> throw IllegalArgumentException("Unknown adapter type")
            }
        }

        /**
         * Any String item is a header; everything else, including every Insurance, is a content
         * row.
         */
        override fun getItemViewType(position: Int): Int {
            val item = items?.get(position)
            return if (item is String) {
                headerViewType
            } else {
                contentViewType
            }
        }

        override fun getItemCount()= items?.size ?: 0

    }
}
