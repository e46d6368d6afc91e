package adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.handlers.DispatchingClickListener
import search.CareTypeSearchViewModel

/**
 * The specialties or procedures found, by name. Tapping one (DispatchingClickListener kind 3) logs
 * a check-up or urgent-care choice, keeps it as the search's code and opens the search form again.
 */
class CareTypeSearchAdapter(val viewModel: CareTypeSearchViewModel) : RecyclerView.Adapter<CareTypeSearchAdapter.Holder>() {
    private var items = listOf<Pair<String, String>>()

    fun setItems(items: Map<String, String>) {
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.first
        holder.text.setOnClickListener(DispatchingClickListener(3, this, item))
    }

    override fun getItemCount() = items.size

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
