/*
 * Wraps one shared Gson instance; GSON is the same object under another name.
 */
package app.loading

import com.google.gson.Gson
import java.lang.reflect.Type

/** The app's JSON reader and writer. */
object JsonSerializer {
    private val gson = Gson()

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)
}

val GSON = JsonSerializer
