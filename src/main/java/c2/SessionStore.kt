package c2

/**
 * What this app session last handed to analytics. One store is shared by the analytics reporter
 * and its sender: the sender writes each event it sends, anyone holding the reporter can read it.
 */
class SessionStore {
    /** Name of the last event sent; null until one is. */
    var lastEventName: String? = null

    /** Properties the last event was sent with, in the order they were added. */
    var lastProperties: Map<String, String?> = emptyMap()
}
