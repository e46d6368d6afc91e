package app.loading

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.communications.CommunicationsAdapter
import com.telnodor.fismobile.R
import loading.NotificationState
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.clicks.BaseActivity
import com.telnodor.fismobile.activity.ActivityMain
import util.hasDestination
import util.navigateBack
import util.requireBaseActivity

/** Navigation helpers shared by the screens. */
object FragmentNavigation {
    /** Posts work to the main thread, after the current frame's bindings. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** [handler] under the name the profile form and the message screens post to. */
    val mainHandler: Handler get() = handler

    /** Gives [view] the text appearance [style] of [context]'s resources. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setTextAppearance(view: TextView, context: Context, style: Int) = view.setTextAppearance(context, style)

    /** Lets the keyboard resize [window], so the lower fields of a form can be scrolled to. */
    @JvmStatic
    fun configureWindow(window: Window) = window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    /** The activity whose navigator opens what [fragment] asks for. */
    @JvmStatic
    fun navigatorFor(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

    /** [navigatorFor] under the name the dispatchers call it by. */
    @JvmStatic
    fun navigator(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

    /** The app's activity hosting [fragment]. */
    @JvmStatic
    fun getBaseActivity(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

    /** Follows [directions] from [fragment]'s destination. */
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections) = fragment.findNavController().navigate(directions)

    /** The app's activity hosting [fragment]. */
    @JvmStatic
    fun baseActivity(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

    /** True when the destination [id] is on [fragment]'s back stack. */
    @JvmStatic
    fun isInBackStack(fragment: Fragment, id: Int) = fragment.hasDestination(id)

    @JvmStatic
    fun navigateBack(fragment: Fragment) = fragment.navigateBack()

    /** The app's activity [fragment] is shown in. */
    @JvmStatic
    fun getHostActivity(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

    /** The activity [fragment] is shown in, as the click dispatchers name it. */
    @JvmStatic
    fun requireHostActivity(fragment: Fragment): androidx.fragment.app.FragmentActivity = fragment.requireActivity()

    /** The app's activity hosting [fragment]. */
    @JvmStatic
    fun toBaseActivity(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

    /** The app's activity showing [view]. */
    @JvmStatic
    fun activityOfView(view: View): BaseActivity<*> {
        var context = view.context
        while (context !is BaseActivity<*>) context = (context as ContextWrapper).baseContext
        return context
    }

    /** The login activity, which hands a signed-in user over to the main screen. */
    @JvmStatic
    fun authHost(fragment: Fragment) = fragment.navigationOf()

    /** Clicking [view] posts what [value] gives (after its side effects, e.g. analytics) to [event]. */
    @JvmStatic
    fun <T> bindClick(view: View, event: MutableLiveData<T>, value: () -> T) = view.setOnClickListener { event.value = value() }

    /** Nothing for no view, as [show]. */
    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /** Nothing for no view (e.g. a button a card's state leaves out). */
    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** [show]s [view] when [visible], else [hide]s it. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) = if (visible) show(view) else hide(view)

    /** Hides [view], as [hide]. */
    @JvmStatic
    fun hideView(view: View?) = hide(view)

    /** Shows [view], as [show]. */
    @JvmStatic
    fun showView(view: View?) = show(view)

    /** The app's activity [view] is shown in (it keeps the analytics reporter as its session store). */
    @JvmStatic
    fun findNavController(view: View): BaseActivity<*> {
        var context = view.context
        while (context !is BaseActivity<*>) context = (context as ContextWrapper).baseContext
        return context
    }

    /** [findNavController]: the app's component (analytics tracker, session) of the activity [view] is shown in. */
    @JvmStatic
    fun appComponent(view: View): BaseActivity<*> = findNavController(view)

    /** Shows [view], fading it in. */
    @JvmStatic
    fun fadeIn(view: View) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f)
    }

    /** The main activity hosting [fragment]. */
    @JvmStatic
    fun mainActivity(fragment: Fragment) = fragment.requireActivity() as ActivityMain

    /** Shows the notification center's [state]: the empty view when it lists nothing, else the list (EventObserver kind 7). */
    @JvmStatic
    fun handleState(fragment: Fragment, state: NotificationState) {
        val empty = state.communications.isEmpty() && state.opportunities.isEmpty()
        val view = fragment.view ?: return
        view.findViewById<View>(R.id.empty_view)?.visibility = if (empty) View.VISIBLE else View.GONE
        val list = view.findViewById<RecyclerView>(R.id.message_list) ?: return
        list.visibility = if (empty) View.GONE else View.VISIBLE
        (list.adapter as? CommunicationsAdapter)?.apply {
            opportunities = state.opportunities
            refresh()
            communications = state.communications
            refresh()
        }
    }

    /** Leaves [fragment]'s destination. */
    @JvmStatic
    fun goBack(fragment: Fragment) = fragment.navigateBack()

    /** Opens [id] with [args]; [flags] are the defaults mask of the compiled call. */
    @JvmStatic
    fun navigateTo(fragment: Fragment, id: Int, args: Bundle?, flags: Int) = fragment.findNavController().navigate(id, args)

    /** Opens [id] with [args] and [navOptions] (null: the graph's own). */
    @JvmStatic
    fun navigateTo(fragment: Fragment, id: Int, args: Bundle?, navOptions: NavOptions?) = fragment.findNavController().navigate(id, args, navOptions)

    /** [navigateTo] as the compiled call with defaults names it; [mask] marks the defaulted arguments. */
    @JvmStatic
    fun `navigateTo$default`(fragment: Fragment, id: Int, args: Bundle?, mask: Int) = fragment.findNavController().navigate(id, args)

    /** True when [id] is on [fragment]'s back stack. */
    @JvmStatic
    fun hasDestination(fragment: Fragment, id: Int) = fragment.hasDestination(id)

    /** Pops back to [id] (and it too when [inclusive]). */
    @JvmStatic
    fun popBackStackTo(id: Int, fragment: Fragment, inclusive: Boolean) = util.popBackStackTo(id, fragment, inclusive)

    /** Goes up from [fragment]'s destination. */
    @JvmStatic
    fun navigateUp(fragment: Fragment) = fragment.findNavController().navigateUp()

    /** The app's activity hosting [fragment] (its navigator, spinner and analytics). */
    @JvmStatic
    fun from(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

    /** Makes [destinationId] where the flow starts again: with [shouldPop], goes back to it if it is on the stack. */
    @JvmStatic
    fun setStartDestination(destinationId: Int, fragment: Fragment, shouldPop: Boolean) {
        if (shouldPop) fragment.findNavController().popBackStack(destinationId, false)
    }

    /** Leaves [fragment]'s destination. */
    @JvmStatic
    fun popBackStack(fragment: Fragment) = fragment.findNavController().popBackStack()

    /** Opens [id] with [args]; [flags] are the defaults mask of the compiled call (the dispatchers' form). */
    @JvmStatic
    @JvmOverloads
    fun navigate(fragment: Fragment, id: Int, args: Bundle? = null, flags: Int = 0) = fragment.findNavController().navigate(id, args)

    /** Opens [id] with [args] and the options [navOptions] sets. */
    @JvmStatic
    fun navigateWithOptions(fragment: Fragment, id: Int, args: Bundle?, navOptions: (NavOptions.Builder) -> Unit) =
        fragment.findNavController().navigate(id, args, NavOptions.Builder().also(navOptions).build())

    /** What opens the soft keyboard for [view]: the app's activity showing it. */
    @JvmStatic
    fun getKeyboard(view: View): BaseActivity<*> = activityOfView(view)

    /** The app's activity hosting [fragment], as the dispatchers name it. */
    @JvmStatic
    fun baseActivityOf(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

    /** The app's activity hosting [fragment], as the dispatchers name it. */
    @JvmStatic
    fun requireBaseActivity(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

    /** The app's activity hosting [fragment], as the dispatchers name it. */
    @JvmStatic
    fun activityOf(fragment: Fragment): BaseActivity<*> = fragment.requireBaseActivity()

    /** The app's activity showing [view], as the dispatchers name it. */
    @JvmStatic
    fun getViewBaseActivity(view: View): BaseActivity<*> = activityOfView(view)

    /** [fragment]'s navigation controller. */
    @JvmStatic
    fun navController(fragment: Fragment) = fragment.findNavController()

    /** [fragment]'s navigation controller. */
    @JvmStatic
    fun navControllerOf(fragment: Fragment) = fragment.findNavController()

    /** [navControllerOf] under the name the accounts screen's back button uses. */
    fun navigatorOf(fragment: Fragment) = fragment.findNavController()
}
