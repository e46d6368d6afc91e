package com.telnodor.fismobile.repository.model.communications

import java.io.Serializable
import java.util.Date

/** One message to the participant; travels to the message screen as its argument. */
data class CommunicationItem(
    val communicationRequestKey: String,
    val subject: String,
    val date: Date?,
    val isRead: Boolean,
) : Serializable
