package com.telnodor.fismobile.api.model

/** One period (month, or quarter for type 3; type 2 hides the tracker) of an account's interval tracker. */
data class ApiIntervalTrackerInfo(
    val intervalPeriod: String? = null,
    val intervalType: Int? = null,
    val intervalDeposits: Double? = null,
    val intervalDisbursed: Double? = null,
    val intervalRemaining: Double = 0.0,
    val intervalBalance: Double = 0.0,
)
