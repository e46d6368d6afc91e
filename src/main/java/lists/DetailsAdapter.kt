package lists

/** Rows of details; a tapped row's [DetailsItem.payload] goes to [onItemClicked]. */
class DetailsAdapter(var onItemClicked: ((Any?) -> Unit)? = null)

class DetailsItem(val payload: Any?)
