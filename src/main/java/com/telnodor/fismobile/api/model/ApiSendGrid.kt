/*
 * The mail body that ApiSendGridService posts to SendGrid, built from nested recipient, sender and
 * content parts.
 */
package com.telnodor.fismobile.api.model

/** One mail for SendGrid: subject, text, recipients, sender and content. */
data class ApiSendGridFeedback(
    val subject: String,
    val text: String,
    val personalizations: List<ApiSendGridPersonalization>,
    val from: ApiSendGridContact,
    val content: List<ApiSendGridContent>,
)

/**
 * One group of recipients, with its own subject.
 */
data class ApiSendGridPersonalization(val to: List<ApiSendGridContact>, val subject: String)

data class ApiSendGridContact(val email: String)

/**
 * type defaults to plain text, so only value must be given.
 */
data class ApiSendGridContent(val type: String = "text/plain", val value: String)
