package com.telnodor.fismobile.fragment.taxFormDelivery

import android.util.Log

/** Logs a failed request of a screen under the screen's class name. */
object LoadErrorHandler {
    fun log(source: Any, message: String) {
        Log.e(source.javaClass.simpleName, message)
    }
}
