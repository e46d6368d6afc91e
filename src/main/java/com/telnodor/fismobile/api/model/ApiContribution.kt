package com.telnodor.fismobile.api.model

/** A contribution to an HSA as the server records it. */
data class ApiContribution(val FlexKey: String?, val Amount: Double, val Date: String, val Year: String, val Status: String?)

/** The contribution dates the server allows for an account ("yyyy-MM-dd"). */
data class ApiContributionDateBounds(
    val EarliestDate: String?,
    val LatestDate: String?,
    val PriorYearLastDate: String?,
    val TransferDays: Int,
)
