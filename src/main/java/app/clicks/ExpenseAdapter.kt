package app.clicks

import android.content.Context
import android.widget.ArrayAdapter

/** The eligible expenses screen's account picker: one item per account type. */
class ExpenseAdapter(context: Context, val items: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, items)
