package standin

import com.google.gson.JsonObject

/** The user's HSA statements in the stand-in's state (null: the participant has none). */
var ServerState.User.statements: JsonObject?
    get() = statements
    set(value) {
        statements = value
    }

/** The user's profile in the stand-in's state. */
val ServerState.User.profileData: JsonObject get() = profile

/** The activity item [id] of the user's accounts in the stand-in's state. */
fun ServerState.User.activityItem(id: String): JsonObject =
    accounts.flatMap { it.getAsJsonArray("Activity") ?: com.google.gson.JsonArray() }.map { it.asJsonObject }.single { it["id"].asString == id }
