/*
 * Shows one plain TextView row for each map entry, in the map's iteration order. Both setters
 * replace the whole list through show and redraw every row. Carriers map a name to its list of
 * plans, while carrier names map a name to a single plan. The value handed to onClick therefore
 * depends on which setter ran last.
 */
package adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.repository.model.quanotix.InsuranceCarrier

/** The carriers (name to plans) or the plans (name to plan) found; tapping a row hands its name and value to [onClick]. */
class InsuranceProviderAdapter(private val onClick: (String, Any?) -> Unit) : RecyclerView.Adapter<InsuranceProviderAdapter.Holder>() {
    private var rows = listOf<Pair<String, Any?>>()

    fun setCarriers(carriers: Map<String, List<InsuranceCarrier>>) = show(carriers)

    fun setCarrierNames(carrierNames: LinkedHashMap<String, InsuranceCarrier>) = show(carrierNames)

    private fun show(map: Map<String, Any?>) {
        // toList keeps the map's iteration order, so a LinkedHashMap lists its rows in insertion
        // order. An empty map leaves the list with no rows.
        rows = map.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (name, value) = rows[position]
        holder.text.text = name
        // The listener is replaced on every bind, so a recycled row always reports the name and
        // value now at its position.
        holder.text.setOnClickListener { onClick(name, value) }
    }

    override fun getItemCount() = rows.size

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
