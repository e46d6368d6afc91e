package app.session

import com.telnodor.fismobile.api.interceptor.BaseAuthenticationProvider
import com.telnodor.fismobile.api.interceptor.SessionInfo

/** The signed-in session: whether a user is signed in, and its idle time. */
class SessionManager(private val auth: BaseAuthenticationProvider, private val info: SessionInfo) {
    /** Starts the idle time over from now, as a call to the server does. */
    fun reset() {
        info.lastActivityTime = System.currentTimeMillis()
    }

    fun isActive() = auth.userInfo != null
}
