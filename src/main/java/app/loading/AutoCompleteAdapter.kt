/*
 * Shows string suggestions in a RecyclerView, narrowed by a Filter that matches allItems
 * case-insensitively and lists prefix matches first. Callers set allItems, then run a filter from
 * getFilter or nameFilter. publishResults replaces items and refreshes the whole list, and tapping
 * a row passes its text to onItemSelected.
 */
package app.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R

class AutoCompleteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    var allItems: List<String> = emptyList()
    /**
     * This captures allItems at construction, so items assigned to allItems later show only after
     * a filter pass publishes them.
     */
    var items: List<String> = allItems

    var onItemSelected: ((String) -> Unit)? = null

    val suggestionFilter = SuggestionFilter()

    /** [suggestionFilter] under the name the employee search calls it by. */
    val nameFilter: Filter get() = suggestionFilter

    inner class SuggestionFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
            val query = constraint.toString()
            // toSortedSet removes duplicates and sorts in case-sensitive String order. For
            // example, with query "an", Banana, anna and Anton sort to Anton, Banana, anna; the
            // prefix matches Anton and anna then lead, and Banana follows.
            val suggestions = allItems
                .run {
                    if (query.isEmpty()) return@run this
                    filter { it.contains(query, true) }
                }
                .toSortedSet()
                .run {
                    // entries starting with the query come first, the rest follow
                    val matchingPrefix = filter { it.startsWith(query, true) }.toSet()
                    val remaining = this - matchingPrefix
                    matchingPrefix + remaining
                }
            return Filter.FilterResults().apply { values = suggestions.toList() }
        }

        override fun publishResults(constraint: CharSequence, results: Filter.FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            val resultStrings = (results?.values as? List<String>) ?: emptyList()
            items = resultStrings
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return DefaultViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.view_autocomplete_item, parent, false
            ) as TextView
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DefaultViewHolder
        val item = items[position]
        // The callback is read at bind time, so a row bound before onItemSelected was set keeps no
        // callback until it is bound again.
        val listener = onItemSelected
        viewHolder.itemText.setText(item)
        viewHolder.itemText.setOnClickListener { listener?.invoke(item) }
    }

    override fun getFilter(): Filter = suggestionFilter
}
