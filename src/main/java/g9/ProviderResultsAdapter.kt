/*
 * Lists provider search results, narrowed by a maximum cost kept per filter type. Each bound row
 * gets its item as tag and the shared click listener, so one handler can read which provider was
 * tapped.
 */
package g9

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProviderItemFragmentBinding
import app.insurance.ProviderListItem
import com.telnodor.fismobile.R

/**
 * The providers found, less those a filter leaves out (a null value removes the filter); each row
 * carries its item as tag, read by [onClick] (FragmentClickHandler kind 23 on the results screen).
 */
class ProviderResultsAdapter(private val items: List<ProviderListItem>, private val onClick: View.OnClickListener) :
    RecyclerView.Adapter<ProviderResultsAdapter.Holder>() {
    /**
     * A null value for a type means no limit; the entry stays in the map but lets every item
     * through.
     */
    private val filters = mutableMapOf<ProviderFilterType, Float?>()
    private var shown = items

    fun setFilter(type: ProviderFilterType, value: Float?) {
        filters[type] = value
        val maxCost = filters[ProviderFilterType.COST]
        // A provider with no cost counts as 0.0, so it passes any limit of zero or more; a limit
        // of 50 keeps costs 0 and 50 and drops 50.01.
        shown = items.filter { maxCost == null || (it.provider?.cost ?: 0.0) <= maxCost }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ProviderItemFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Positions index the filtered list, not items, so getItemCount must read shown as well.
        val item = shown[position]
        val provider = item.provider
        holder.binding.providerName.text = provider?.name
        holder.binding.providerDetails.text = holder.itemView.context.getString(
            R.string.find_care_results_provider, provider?.specialty.orEmpty(), provider?.distance, provider?.cost)
        holder.itemView.tag = item
        holder.itemView.setOnClickListener(onClick)
    }

    override fun getItemCount() = shown.size

    class Holder(val binding: ProviderItemFragmentBinding) : RecyclerView.ViewHolder(binding.root)
}
