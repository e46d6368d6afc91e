package extensions

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.accountactivity.AccountActivityHelper
import utils.setVisible

/** Shows [text] formatted, or hides the view when there is none. */
fun TextView.bindText(text: AccountActivityHelper.Text?) {
    setVisible(text != null)
    if (text != null) this.text = context.getString(text.resId, *text.args)
}

fun android.view.View.show() = setVisible(true)

fun android.view.View.setVisibleOrGone(visible: Boolean) = setVisible(visible)

fun Fragment.colorOf(res: Int) = ContextCompat.getColor(requireContext(), res)

fun Fragment.drawableOf(res: Int) = ContextCompat.getDrawable(requireContext(), res)

/** [values]: progress and maximum. */
fun ProgressBar.setProgressValues(values: Pair<Int, Int>) {
    max = values.second
    progress = values.first
}

/** Event attributes without the empty ones. */
fun Map<String, String?>.toEventProperties() = app.typesystem.MapHelper.normalize(this)
