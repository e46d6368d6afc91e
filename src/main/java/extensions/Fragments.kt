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
