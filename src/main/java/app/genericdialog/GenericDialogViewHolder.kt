package app.genericdialog

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A row of a generic dialog's list: the row is the text view. */
class GenericDialogViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
