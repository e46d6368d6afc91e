package com.telnodor.fismobile.api.model

/** Where an analyze request comes from, sent as its value. */
enum class ApiRequestSource(val value: String) {
    WCM("WCM")
}
