/*
 * Shows a list of locations in a RecyclerView, each row with its address, a direction button and a
 * nested list of phone numbers. The two callbacks given at construction are wrapped in click
 * listeners on every bind: the direction callback receives the row's Location, the phone callback
 * a phone string. Setting locations does not notify the adapter, so callers have to do that
 * themselves.
 */
package app.quanotix

import account.details.ItemClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewQuanoTixLocationsAdapterBinding
import com.telnodor.fismobile.repository.model.provider.Location

class QuanoTixLocationsAdapter(
    val onDirectionClicked: ((provider: Location) -> Unit),
    val onPhoneClicked: ((phone: String) -> Unit)
) :
    RecyclerView.Adapter<QuanoTixLocationsAdapter.LocationViewHolder>() {

    /**
     * Null counts as empty: getItemCount then returns 0, so onBindViewHolder is not called.
     */
    var locations: List<Location>? = null

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val location = locations?.get(position)

        holder.binding.address.text = location?.address

        holder.binding.direction.setOnClickListener(
            ItemClickListener(
                location,
                onDirectionClicked
            )
        )

        // todo should probably treat null once and avoid it here
        val phoneNumbers = (location?.phoneNumbers ?: emptyList())
            .map { it.phone }
            .filter { it.isNotBlank() }

        // Blank numbers have already been dropped, so a location whose numbers are all blank hides
        // the nested list just like one with no numbers.
        holder.binding.phonesRw.run {
            if (phoneNumbers.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // A recycled holder keeps its nested adapter, so the adapter is built once per
                // holder and later binds only swap in the new list.
                if (adapter == null) {
                    adapter = QuanoTixMainTileViewPhonesAdapter(PhoneClickListener(onPhoneClicked)).apply {
                        this.phones = phoneNumbers
                        notifyDataSetChanged()
                    }
                } else {
                    (adapter as QuanoTixMainTileViewPhonesAdapter).run {
                        this.phones = phoneNumbers
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewQuanoTixLocationsAdapterBinding =
            ViewQuanoTixLocationsAdapterBinding.inflate(
                inflater,
                parent,
                false
            )
        return LocationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return locations?.size ?: 0
    }

    class LocationViewHolder(val binding: ViewQuanoTixLocationsAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }
}
