package logging

import android.util.Log

/** Error logging tagged with the class of the screen that logs. */
object LogHelpers {
    @JvmStatic
    fun logError(owner: Any, message: String) {
        Log.e(owner.javaClass.simpleName, message)
    }
}
