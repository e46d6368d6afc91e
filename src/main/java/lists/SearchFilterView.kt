package lists

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A search's filters; [toggleListener] hears when they are shown or hidden. */
class SearchFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var toggleListener: ToggleListener? = null

    fun interface ToggleListener {
        fun onToggled()
    }
}

/** A search whose filters are shown or not. */
class SearchToggleItem(var filtersShown: Boolean = false)
