/*
 * Shows FilterItem choices as check boxes and records each toggle by replacing items with a
 * changed copy.
 */
package app.genericdialog

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/** The filter choices as check boxes; checking one replaces it in [items] by its checked copy. */
class FilterAdapter(items: List<FilterItem>) : RecyclerView.Adapter<FilterAdapter.Holder>() {
    var items: List<FilterItem> = items
        private set

    class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    fun setItems(list: List<FilterItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // Detached first so that setting isChecked below doesn't fire the listener of the holder's
        // previous item, which would copy that old item into this row's position.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = item.text
        holder.checkBox.isChecked = item.isSelected
        // Each toggle builds a new list: checking row 1 of [A, B] gives [A, B checked]. The
        // adapter is not notified, since the box already shows the change.
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            items = items.toMutableList().also { it[holder.bindingAdapterPosition] = item.copy(isSelected = checked) }
        }
    }
}
