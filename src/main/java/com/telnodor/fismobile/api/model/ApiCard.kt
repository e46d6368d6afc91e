package com.telnodor.fismobile.api.model

/** A payment card of the employee or a dependent; Status is the card status code. */
data class ApiCard(
    val ProxyNumber: String,
    val HolderName: String?,
    val LastFour: String?,
    val Status: Int,
)
