package com.telnodor.fismobile.repository.model.user

/** What the server asks before a protected change (analyze actionCode): nothing, a one-time code, or no way on. */
enum class TwoFaAction {
    NONE, MFA, RESTRICT, BLOCK;

    companion object {
        /** An unknown action code counts as a request for a one-time code. */
        fun of(actionCode: String?): TwoFaAction = values().firstOrNull { it.name == actionCode } ?: MFA
    }
}
