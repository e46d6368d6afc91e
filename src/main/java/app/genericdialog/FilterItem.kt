package app.genericdialog

/** One choice of a filter dialog, checked or not. */
data class FilterItem(val text: String, val isSelected: Boolean = false)
