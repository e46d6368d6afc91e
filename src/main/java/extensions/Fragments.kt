package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.clicks.BaseActivity
import util.hasDestination
import util.requireBaseActivity

/** The activity that gives the screens the app's services (analytics, ...). */
fun Fragment.appComponent(): BaseActivity<*> = requireBaseActivity()

/** True when the destination [id] is on this fragment's back stack. */
fun Fragment.isInBackStack(id: Int): Boolean = hasDestination(id)

/** Opens the destination [id] with [args]; [options] sets up how (pop-up, ...). */
fun Fragment.navigateTo(id: Int, args: Bundle? = null, options: (NavOptions.Builder) -> Unit = {}) =
    findNavController().navigate(id, args, NavOptions.Builder().also(options).build())

/** The app's activity showing this fragment. */
fun Fragment.requireBaseActivity(): BaseActivity<*> = requireActivity() as BaseActivity<*>

/** The app's activity behind this context (a view's context may wrap it). */
fun android.content.Context.requireBaseActivity(): BaseActivity<*> {
    var context = this
    while (context !is BaseActivity<*>) context = (context as android.content.ContextWrapper).baseContext
    return context
}

/** What the screen's analytics events carry: the screen's name. */
fun Fragment.getAnalyticsScreen() = analytics.BaseParams(javaClass.simpleName)

/** Enables or disables a button, dimming it when disabled. */
fun android.view.View.setButtonEnabled(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}

/** The app's activity showing this fragment. */
fun Fragment.baseActivity(): BaseActivity<*> = requireBaseActivity()

/** This fragment's navigation controller. */
val Fragment.navController: androidx.navigation.NavController get() = findNavController()

/** Opens the destination [id]. */
fun Fragment.navigate(id: Int) = findNavController().navigate(id)

/** Hides the view ([gone]) or shows it. */
fun android.view.View.setGone(gone: Boolean) {
    visibility = if (gone) android.view.View.GONE else android.view.View.VISIBLE
}
