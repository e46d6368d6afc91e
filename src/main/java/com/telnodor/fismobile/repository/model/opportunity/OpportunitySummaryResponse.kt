package com.telnodor.fismobile.repository.model.opportunity

/** A summary answer: its body, the opportunity header values and the participant id header. */
data class OpportunitySummaryResponse<T>(val body: T?, val summary: OpportunitySummary, val participantId: String)
