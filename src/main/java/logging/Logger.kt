package logging

import android.util.Log

/** Debug log lines, tagged with a name or with the class of the object that writes them. */
object Logger {
    fun log(owner: Any, message: String) {
        Log.d(owner.javaClass.simpleName, message)
    }

    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }
}
