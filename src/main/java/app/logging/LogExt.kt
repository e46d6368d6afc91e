package app.logging

/** Logs [message] at verbose level, tagged with the receiver's class. */
fun Any.log(message: String) = Helpers.v(this, message)

/** Logs [message] at info level, tagged with [source]'s class. */
fun logInfo(source: Any, message: String) = android.util.Log.i(source.javaClass.simpleName, message)
