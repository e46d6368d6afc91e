package com.telnodor.fismobile.repository.model.opportunity

/** The opportunity header values the server sends with the participant's opportunities. */
data class OpportunitySummary(
    val score: Int,
    val scheduledMessageCount: Int,
    val tpaAaid: String,
    val tpaUtmSource: String,
) {
    /** The number of open opportunities (X-OpportunityCount). */
    val count get() = scheduledMessageCount
}
