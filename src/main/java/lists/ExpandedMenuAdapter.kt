package lists

/** The entries of an expanded menu; a chosen entry goes to [onSelected]. */
class ExpandedMenuAdapter(private val onSelected: (ExpandedMenuEntry) -> Unit) {
    fun select(entry: ExpandedMenuEntry) = onSelected(entry)
}

class ExpandedMenuEntry(val title: String)
