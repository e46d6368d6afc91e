/*
 * Expects two children from the layout: any view that is tapped as the title, then a TextView
 * holding the help, which is hidden once inflation ends. A tap that shows the help also calls the
 * listener.
 */
package com.telnodor.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A help title that shows its text when tapped (and hides it on the next tap). */
class HelpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var onExpanded: () -> Unit = {}

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val title = getChildAt(0)
        // Inflation fails unless the second child is a TextView.
        val text = getChildAt(1) as TextView
        text.visibility = GONE
        title.setOnClickListener {
            val expand = text.visibility != VISIBLE
            text.visibility = if (expand) VISIBLE else GONE
            if (expand) onExpanded()
        }
    }

    /**
     * Replaces any earlier listener; the default does nothing.
     */
    fun setOnHelpExpanded(listener: () -> Unit) {
        onExpanded = listener
    }
}
