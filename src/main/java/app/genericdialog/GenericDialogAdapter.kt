/*
 * Shows each dialog item's text in a TextView row and passes the tapped item to onItemClick;
 * callers set both items and onItemClick.
 */
package app.genericdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnodor.fismobile.R

class GenericDialogAdapter(private val context: Context) :
    RecyclerView.Adapter<GenericDialogViewHolder>() {
    var items: List<GenericDialogItem> = emptyList()
    var onItemClick: ((GenericDialogItem) -> Unit)? = null

    override fun onBindViewHolder(holder: GenericDialogViewHolder, position: Int) {
        val dialogItem = items[position]
        // The callback is read once per bind, so each row's listener uses the callback that was
        // set when that row was bound.
        val onItemClick = onItemClick

        with(holder.textView) {
            text = dialogItem.text
            onItemClick?.let { onItemClick ->
                setOnClickListener {
                    onItemClick(dialogItem)
                }
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericDialogViewHolder {
        // The row is inflated against the parent without being attached, so RecyclerView adds it
        // itself; the layout root must be a TextView or the cast throws.
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_generic_dialog_item, parent, false) as TextView
        return GenericDialogViewHolder(itemView)
    }
}
