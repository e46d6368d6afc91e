package com.telnodor.fismobile.api.model

/** A message as the API sends it; the list leaves Body out. SentDate is "yyyy-MM-dd'T'HH:mm:ss". */
data class ApiCommunication(
    val CommunicationRequestKey: String,
    val Subject: String?,
    val SentDate: String?,
    val IsRead: Boolean,
    val Body: String?,
)
