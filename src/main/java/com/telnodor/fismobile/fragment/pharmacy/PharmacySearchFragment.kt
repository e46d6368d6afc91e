/*
 * Searches pharmacies and lets the participant pick a preferred one. PharmacySearchViewModel holds
 * the search request, the distance and the selected pharmacy, while ZenviLioViewModel loads the
 * participant and stores the chosen pharmacy. Search results flow from searchRequest into
 * PharmacyAdapter. A tapped row's tag carries its ProviderListItem back to select, which logs the
 * choice, keeps it and sends it on for the participant. The participant observer shows the current
 * preferred pharmacy, and the binding is held only between onCreateView and onDestroyView.
 */
package com.telnodor.fismobile.fragment.pharmacy

import app.clicks.ClickListener
import analytics.AnalyticsEvent2
import analytics.PharmacyParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PharmacyItemBinding
import app.databinding.PharmacySearchFragmentBinding
import app.insurance.ProviderListItem
import app.zenvilio.PharmacySearchViewModel
import app.zenvilio.ZenviLioViewModel
import com.telnodor.fismobile.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.requireBaseActivity

/** Finds pharmacies near the participant; the one tapped becomes the preferred pharmacy. */
class PharmacySearchFragment : Fragment() {
    val viewModel by viewModel<PharmacySearchViewModel>()
    private val participantViewModel by viewModel<ZenviLioViewModel>()
    private var binding: PharmacySearchFragmentBinding? = null
    /**
     * The adapter is created with the fragment, not with the view, so it outlives view recreation;
     * each search result replaces its items.
     */
    private val adapter = PharmacyAdapter { select(it.tag as ProviderListItem) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The field is set here because showDistance, called below, reads it.
        val binding = PharmacySearchFragmentBinding.inflate(inflater, container, false).also { binding = it }
        binding.pharmaciesList.layoutManager = LinearLayoutManager(context)
        binding.pharmaciesList.adapter = adapter
        showDistance()
        // The distance list, "10" preselected when none is set; SelectionObserver kind 6 takes the pick.
        binding.distanceButton.setOnClickListener(ClickListener(24, this))
        // Null text is passed as null, not as an empty string.
        binding.searchButton.setOnClickListener { viewModel.search(binding.nameInput.text?.toString()) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireBaseActivity()
        // A null result empties the list.
        viewModel.searchRequest.observe(viewLifecycleOwner, { adapter.items = it.orEmpty() },
            activity::showSpinner, activity::hideSpinner, { it?.let { error -> activity.handleError(error) } })
        // The label is left empty when the participant has no pharmacy, because the template is
        // applied only to a name.
        participantViewModel.participantRequest.observe(viewLifecycleOwner, { participant ->
            binding?.preferredPharmacy?.text = participant?.pharmacy?.name?.let { getString(R.string.medicine_cabinet_pharmacy_template, it) }
        }, activity::showSpinner, activity::hideSpinner, { it?.let { error -> activity.handleError(error) } })
        participantViewModel.loadParticipant()
    }

    /** Mirrors ViewClickListener kind 22: analytics, the pharmacy kept as selected, then sent. */
    private fun select(item: ProviderListItem) {
        // Only the coordinates are filled in; the other analytics fields are null or 0.
        requireBaseActivity().analytics.logPharmacy(AnalyticsEvent2.PHARMACY_SELECTED,
            PharmacyParams(null, null, item.latitude.value, item.longitude.value, null, 0))
        viewModel.selectedPharmacy.set(item)
        participantViewModel.setPharmacy(item.pharmacy)
    }

    fun showDistance() {
        // Falls back to "10" when no distance is stored, which matches the preselection in the
        // distance list.
        binding?.distanceButton?.text = getString(R.string.distance_template, viewModel.distance.get() ?: "10")
    }

    override fun onDestroyView() {
        // Once the binding is cleared, later calls to showDistance do nothing.
        binding = null
        super.onDestroyView()
    }

    /** Pharmacies found; [onClick] gets the tapped row, tagged with its [ProviderListItem]. */
    class PharmacyAdapter(private val onClick: (View) -> Unit) : RecyclerView.Adapter<PharmacyAdapter.Holder>() {
        var items: List<ProviderListItem> = listOf()
            set(value) {
                // Every set redraws the whole list; there is no diffing.
                field = value
                notifyDataSetChanged()
            }

        class Holder(val binding: PharmacyItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PharmacyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.pharmacyName.text = item.pharmacy.name
            holder.binding.pharmacyAddress.text = item.pharmacy.address
            // select reads the item back from this tag, so the tag is set on every bind, as rows
            // are reused.
            holder.itemView.tag = item
            holder.itemView.setOnClickListener { onClick(it) }
        }
    }
}
