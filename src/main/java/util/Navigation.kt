package util

import android.os.Bundle
import android.os.Handler
import app.loading.FragmentNavigation
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.clicks.BaseActivity

/** The app's activity hosting this fragment. */
fun Fragment.requireBaseActivity(): BaseActivity<*> = requireActivity() as BaseActivity<*>

/** The colour [colorRes] as this fragment's context resolves it. */
fun Fragment.sendValueToActivity(@ColorRes colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

/** The app's activity hosting this fragment, as the contribution preview names it. */
fun Fragment.getHostActivity(): BaseActivity<*> = requireBaseActivity()

fun Fragment.requireHostActivity(): BaseActivity<*> = requireBaseActivity()

/** The activity whose navigator handles what the fragment opens (links, dialogs). */
val Fragment.navigation: BaseActivity<*>
    get() = requireBaseActivity()

/** True when the destination [id] is on this fragment's back stack. */
fun Fragment.hasDestination(id: Int): Boolean =
    runCatching { findNavController().getBackStackEntry(id) }.isSuccess

/** Pops back to [id] (and it too when [inclusive]); false, with nothing popped, when it is not on the stack. */
fun popBackStackTo(id: Int, fragment: Fragment, inclusive: Boolean): Boolean =
    fragment.findNavController().popBackStack(id, inclusive)

/** Goes back one step. */
fun Fragment.navigateBack(): Boolean = findNavController().popBackStack()

/** Opens the destination or action [destinationId] of this fragment's graph. */
fun Fragment.navigate(destinationId: Int, arguments: Bundle? = null) = findNavController().navigate(destinationId, arguments)

/** Opens the destination [id] with [arguments] from this fragment's destination. */
fun Fragment.navigateTo(id: Int, arguments: Bundle?) = findNavController().navigate(id, arguments)

/** The app's activity hosting this fragment. */
fun Fragment.baseActivity(): BaseActivity<*> = requireBaseActivity()

/** Runs work on the main thread after the current frame's bindings. */
val mainHandler: Handler get() = FragmentNavigation.handler
