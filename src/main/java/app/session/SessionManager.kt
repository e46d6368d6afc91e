package app.session

import android.content.Intent
import com.telnodor.fismobile.SmartHsaApplication
import com.telnodor.fismobile.activity.ActivityMain
import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.interceptor.SessionInfo

/** The signed-in session: whether a user is signed in, and its idle time. */
class SessionManager(private val auth: BaseAuthenticationProvider, private val info: SessionInfo) {
    /** Starts the idle time over from now, as a call to the server does. */
    fun reset() {
        info.lastActivityTime = System.currentTimeMillis()
    }

    fun isActive() = auth.userInfo != null

    /** Back to the main screen's home, closing what is above it. */
    fun navigateHome() {
        val context = SmartHsaApplication.getAppContext()
        context.startActivity(Intent(context, ActivityMain::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }
}
