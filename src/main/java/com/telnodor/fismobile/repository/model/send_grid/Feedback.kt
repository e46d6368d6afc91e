package com.telnodor.fismobile.repository.model.send_grid

/** A feedback mail's subject and body text. */
data class Feedback(val subject: String, val text: String)
