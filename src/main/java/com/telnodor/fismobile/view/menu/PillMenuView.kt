package com.telnodor.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A horizontal menu of pills; a tap on the selected pill (ClickListener's last kind) calls [onSelected]. */
class PillMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    companion object {
        const val DEFAULT_COUNT = 0
    }

    @JvmField
    var onSelected: (() -> Unit)? = null

    /** Hears a tapped pill. */
    var onItemClicked: ((PillItem) -> Unit)? = null

    class PillItem(val title: String)
}
