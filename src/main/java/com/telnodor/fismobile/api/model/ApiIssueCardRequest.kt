package com.telnodor.fismobile.api.model

/** Asks for a new card for the dependent (the employee when DependentId is blank). */
data class ApiIssueCardRequest(val DependentId: String)
