/*
 * Builds a row for one account field from two text views, placed side by side in the
 * LinearLayout's default horizontal orientation.
 */
package app.ui.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.telnodor.fismobile.repository.model.account.DisplayableField

/** One field of an account: its label, then its value. */
class DisplayableFieldView(context: Context, val field: DisplayableField) : LinearLayout(context) {
    init {
        // Zero width with weight 1 makes the label stretch over the width the value leaves.
        addView(TextView(context).apply { text = field.label; layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f) })
        addView(TextView(context).apply { text = field.value })
    }
}
