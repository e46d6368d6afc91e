package app.loading

import androidx.fragment.app.Fragment
import app.clicks.BaseActivity
import com.telnodor.fismobile.activity.ActivityMain
import util.requireBaseActivity

/** The main activity hosting this fragment. */
val Fragment.mainActivity: ActivityMain
    get() = requireActivity() as ActivityMain

/** [mainActivity] as the portal screens call it. */
fun Fragment.mainActivity(): ActivityMain = mainActivity

/** Pops back to [id] (and it too when [inclusive]) on this fragment's back stack. */
fun Fragment.popBackStackTo(id: Int, inclusive: Boolean) = util.popBackStackTo(id, this, inclusive)

/** The activity that shows what this fragment asks for (errors, its screen's name for analytics). */
val Fragment.navigator: BaseActivity<*>
    get() = requireBaseActivity()
