package com.telnodor.fismobile.repository.model.communications

/** A message with its body (plain text or HTML). */
data class CommunicationItemDetails(val communicationRequestKey: String, val subject: String, private val body: String?) {
    fun getBody(): String? = body
}
