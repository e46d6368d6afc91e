package com.telnodor.fismobile.repository.model.faq

/** One question and its answer; [infoName] names it in analytics. */
data class Faq(private val infoName: String, val question: String, val answer: String) {
    fun getInfoName() = infoName
}
