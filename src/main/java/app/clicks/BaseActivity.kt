package app.clicks

import android.view.View
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import analytics.AnalyticsReporter
import app.service.ParametersProvider
import app.session.SessionManager
import app.spinner.SpinnerDialogFragment
import com.telnodor.fismobile.R
import com.telnodor.fismobile.SmartHsaApplication
import com.telnodor.fismobile.api.exception.ApiException
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.interceptor.SessionInfo
import dialog.AlertDialogFragment
import navigation.NavigatorConfig
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import utils.Preferences

/**
 * Base of the app's activities: inflates the layout's binding, sets up the status bar and the
 * activity's navigator, and ends the session when the activity says it has expired.
 */
abstract class BaseActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {
    var binding: B? = null
    private var navigatorConfig: NavigatorConfig? = null
    private var progress: SpinnerDialogFragment? = null

    val sessionManager: SessionManager by inject()
    val parametersManager: ParametersProvider by inject()
    val analytics: AnalyticsReporter by inject()

    val navController: NavController
        get() = provideNavController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start stamps this process as the one that opened the app; a screen restored in a
        // new process finds another stamp (see isShortSessionExpired of ActivityMain).
        if (savedInstanceState == null) {
            Preferences.appPreferences.edit { putInt("LAST_APP_OPENED", SmartHsaApplication.get().hashCode()) }
        }
        configureStatusBar()
        binding = DataBindingUtil.setContentView(this, layoutId)
        setupNavigation()
    }

    /** Coming back after the short session expired, or after the idle timeout, signs the user out. */
    override fun onResume() {
        super.onResume()
        if (isShortSessionExpired() || isSessionTimedOut()) signOut()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        if (isSessionTimedOut()) signOut()
    }

    /** True when the session may not go on after the app was away (screens without a session: never). */
    open fun isShortSessionExpired() = false

    /** True when the session was idle for too long. */
    open fun isSessionTimedOut() = false

    /** The signed-in user and the session's credentials. */
    fun authTokenProvider(): BaseAuthenticationProvider = get()

    /** When the session was last used. */
    fun sessionInfo(): SessionInfo = get()

    /** The reporter the screen's events are logged through. */
    fun primaryCredentialsComponent() = analytics

    /** The analytics reporter, which keeps the last event of the session. */
    fun getSessionStore() = analytics

    /** Ends the session and goes back to the app's start (sign-in) screen. */
    fun signOut() {
        authTokenProvider().userInfo = null
        sessionInfo().lastActivityTime = 0L
        val start = packageManager.getLaunchIntentForPackage(packageName)!!
        startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /** [signOut] as the portal pages ask for it. */
    fun logout() = signOut()

    open fun configureStatusBar() {}

    /** Activities override this or [provideNavController]. */
    open fun createNavigatorConfig(): NavigatorConfig = NavigatorConfig(provideNavController())

    fun navigator(): NavigatorConfig =
        navigatorConfig ?: createNavigatorConfig().also { navigatorConfig = it }

    open fun provideNavController(): NavController = navigator().navController

    open fun setupNavigation() {}

    fun navigate(id: Int, args: Bundle? = null, navOptions: (NavOptions.Builder) -> Unit = {}) {
        navController.navigate(id, args, NavOptions.Builder().also(navOptions).build())
    }

    /** The activity's back dispatcher under the name the screens use. */
    val backPressedDispatcher get() = onBackPressedDispatcher

    /** True when the destination [id] is on the back stack. */
    /** Opens the destination or action [id]. */
    fun navigateTo(id: Int) = navigate(id)

    fun isInBackStack(id: Int) = runCatching { navController.getBackStackEntry(id) }.isSuccess

    /** Back to the screen before the one shown. */
    fun navigateBack() = navController.popBackStack()

    /** Shows [dialog]; without [animate] its window opens and closes without the window animation. */
    fun showDialog(dialog: DialogFragment, animate: Boolean) {
        if (!animate) supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentLifecycleCallbacks() {
            // the dialog exists by now and is shown when the fragment starts; the plain Animation style has no window animations
            @Deprecated("Fragment callback")
            override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f !== dialog) return
                dialog.dialog?.window?.setWindowAnimations(android.R.style.Animation)
                fm.unregisterFragmentLifecycleCallbacks(this)
            }
        }, false)
        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
    }

    /** [showDialog] under the name the portal screens call it by. */
    fun showDialogFragment(dialog: DialogFragment, animate: Boolean) = showDialog(dialog, animate)

    /** Shows the app's progress screen (SpinnerDialogFragment) until [hideProgress]; once however often it is asked for. */
    fun showProgress() {
        if (progress == null) progress = SpinnerDialogFragment().also { showDialog(it, false) }
    }

    fun hideProgress() {
        progress?.dismissAllowingStateLoss()
        progress = null
    }

    /** Back to the idle screen once a request ended or was dropped: the progress goes away. */
    fun resetState() = hideProgress()

    /** Tells the user what went wrong (the default message when [error] is missing); [onDismiss] runs once they close the message. */
    fun handleError(error: ApiException?, onDismiss: (() -> Unit)? = null) {
        val message = error?.errorResponse?.description ?: getString(R.string.default_error_msg)
        showDialog(AlertDialogFragment.newInstance(message, null, getString(R.string.ok)) { onDismiss?.invoke() }, true)
    }

    /** Like [handleError]; [onButton] gets the index of the button that closed the message. */
    fun handleApiError(error: ApiException, onButton: ((Int) -> Any?)?) {
        val message = error.errorResponse.description ?: getString(R.string.default_error_msg)
        val callback: ((Int) -> Unit)? = onButton?.let { button -> { button(it) } }
        showDialog(AlertDialogFragment.newInstance(message, null, getString(R.string.ok), onCallback = callback), true)
    }

    /** [handleError] for a failure that may be missing (then nothing is shown). */
    fun showError(error: ApiException?, onDismiss: (() -> Unit)?) {
        error?.let { handleError(it, onDismiss) }
    }

    fun showApiError(error: ApiException, onDismiss: (() -> Unit)?) = handleError(error, onDismiss)

    /** [showError] for a failed request of the portal screens. */
    fun showNetworkError(error: ApiException?, onDismiss: (() -> Unit)?) = showError(error, onDismiss)

    /** Tells the user [message] in a short toast. */
    fun showToast(@StringRes message: Int) = android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()

    /** Tells the user the message [message]. */
    fun showError(@StringRes message: Int) {
        showDialog(AlertDialogFragment.newInstance(getString(message), null, getString(R.string.ok)), true)
    }

    /** The name of the screen shown now, as analytics reports it. */
    fun screenName(): String = navController.currentDestination?.label?.toString() ?: javaClass.simpleName

    /** Tells the user [message], with an OK button. */
    fun showError(message: String) {
        showDialog(AlertDialogFragment.newInstance(message, null, getString(R.string.ok)), true)
    }

    /** [showError] under the name the barcode callback calls it by. */
    fun showMessage(message: String) = showError(message)

    fun showSpinner() = showProgress()

    /** Opens the soft keyboard for [view], which has the focus. */
    fun showSoftwareKeyboard(view: View) {
        (getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).showSoftInput(view, 0)
    }

    /** Closes the soft keyboard opened for the focused view, if any. */
    fun hideKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Closes the soft keyboard opened for [view]. */
    fun hideSoftwareKeyboard(view: View) =
        (getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)

    /** [showError] under the name the opportunity screens call it by. */
    fun processError(error: ApiException?, onDismiss: (() -> Unit)?) = showError(error, onDismiss)

    /** Shows [fragment] in place of the navigation host's screen; with [addToBackStack] back returns to it. */
    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
        val host = supportFragmentManager.fragments.firstOrNull { it is androidx.navigation.fragment.NavHostFragment } ?: return
        val transaction = host.childFragmentManager.beginTransaction().replace(host.id, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    /** The activity's services (session manager, analytics). */
    val activityComponent: BaseActivity<*> get() = this

    /** The reporter this screen's events go to. */
    val analyticsName: AnalyticsReporter get() = analytics

    fun hideSpinner() = hideProgress()

    fun showLoading() = showProgress()

    fun hideLoading() = hideProgress()

    /** Leaves the screen shown, as the back button does. */
    fun goBack() = onBackPressedDispatcher.onBackPressed()

    /** The analytics reporter, as the screens ask their component for it. */
    fun analytics(): AnalyticsReporter = analytics

    /** [analytics], as the account details dispatcher asks for it. */
    fun session(): AnalyticsReporter = analytics

    /** [analytics], as AccountsFragment asks for it. */
    fun analyticsTracker(): AnalyticsReporter = analytics

    /** The analytics reporter, as the contribution preview asks for it. */
    fun getAnalyticsManager(): AnalyticsReporter = analytics

    /** The analytics reporter, as the click dispatchers name it. */
    val analyticsReporter: AnalyticsReporter get() = analytics

    /** The analytics reporter, as the profile edit screen names it. */
    val analyticsTracker: AnalyticsReporter get() = analytics

    /** [analytics] under the name the find-care search calls it by. */
    fun analyticsReporter(): AnalyticsReporter = analytics

    /** A permission the user declined for good: the request is dropped. */
    open fun handlePermissionDeclined(requestCode: Int) {}

    companion object {
        /** [navigate] as the Java screens call it, with the defaults mask of the compiled call. */
        @JvmStatic
        fun navigate(activity: BaseActivity<*>, id: Int, args: Bundle?, navOptions: ((NavOptions.Builder) -> Unit)?, mask: Int) =
            activity.navigate(id, args, navOptions ?: {})

        /** [navigateTo] of [activity], as the account details dispatcher calls it. */
        @JvmStatic
        fun navigateTo(activity: BaseActivity<*>, id: Int) = activity.navigateTo(id)
    }
}
