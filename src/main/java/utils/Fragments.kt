package utils

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.clicks.BaseActivity
import com.telnodor.fismobile.activity.ActivityMain
import extensions.requireBaseActivity

/** The main activity hosting this fragment. */
fun Fragment.mainActivity(): ActivityMain = requireActivity() as ActivityMain

/** The app's activity hosting this fragment. */
fun Fragment.hostActivity(): BaseActivity<*> = requireBaseActivity()

/** The app's activity this view is shown in. */
fun View.baseActivity(): BaseActivity<*> = context.requireBaseActivity()

fun Fragment.navigate(id: Int, args: Bundle? = null) = findNavController().navigate(id, args)

/** Opens the screen [destinationId] that a message asked for. */
fun Fragment.handleScreenRequest(destinationId: Int) = navigate(destinationId)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) = if (visible) show() else hide()

fun TextView.setHtmlText(html: String?) {
    text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
}
