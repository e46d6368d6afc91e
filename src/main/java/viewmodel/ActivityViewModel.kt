package viewmodel

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.microsoft.appcenter.analytics.Analytics

/** State shared by an activity's screens: the user's analytics choice and the sign-up's pending user. */
class ActivityViewModel(private val context: Context) : ViewModel() {
    /**
     * The user ID of the sign-up under way once its user exists and waits for enrolment (the
     * sign-up confirmation enrols it); a new sign-up starts without one.
     */
    var userProvider: String? = null

    /** Stores the user's answer to the analytics question and applies it to App Center. */
    fun enableAnalytics(enabled: Boolean) {
        context.getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE).edit {
            putBoolean("ANALYTICS_ENABLED", enabled)
        }
        Analytics.setEnabled(enabled)
    }

    /** Leaves the screen on top of [navController]'s back stack. */
    fun navigateBack(navController: NavController) = navController.popBackStack()
}
