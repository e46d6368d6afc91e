package logging

import android.util.Log

private const val TAG = "SmartHsa"

fun logError(message: String) {
    Log.e(TAG, message)
}

fun logInfo(message: String) {
    Log.i(TAG, message)
}

/** Logs [message] as an error of this object. */
fun Any.requireMessage(message: String) = LogHelpers.logError(this, message)

/** [requireMessage] under the name the profile screens call it by. */
fun Any.requireMessageNonNull(message: String) = requireMessage(message)
