package accountactivitymodel

import accountactivity.RowsUpdate
import app.genericdialog.FilterItem

/** What the activity screen shows: the filter choices (kinds of items) and the items. */
class AccountActivityState(@JvmField val filters: List<FilterItem>, @JvmField val rowsUpdate: RowsUpdate)
