package com.telnodor.fismobile.repository.model.user

/** The event an analyze call is made for, sent as its type. */
enum class AnalyzeRequestType(val type: String) {
    LOGIN("LOGIN"),
    REGISTER("REGISTER"),
    UPDATE("UPDATE"),
    CREATE_USER("CREATE_USER")
}
