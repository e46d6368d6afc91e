package app.logging

/** Logs [message] at verbose level, tagged with the receiver's class. */
fun Any.log(message: String) = Helpers.v(this, message)
