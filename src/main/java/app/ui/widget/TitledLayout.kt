package app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.click.handlers.ClickDispatcher

/**
 * A title over a help text that a tap on the title shows or hides (ClickDispatcher kind 26); with
 * the default layout type only when there is help text.
 */
class TitledLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val defaultLayoutType = 0
    var layoutType = defaultLayoutType
    val title = TextView(context)
    private val help = TextView(context)
    val titledLayoutHelpContainer: View? = help
    var helpText: String? = null
        set(value) {
            field = value
            help.text = value
        }
    var onHelpShow: (() -> Unit)? = null
    var onHelpHide: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        addView(title)
        addView(help)
        help.visibility = GONE
        title.setOnClickListener(ClickDispatcher(26, this))
    }
}
