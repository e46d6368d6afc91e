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
