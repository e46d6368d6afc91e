package com.telnodor.fismobile.repository.model.account

import java.util.Date

/** One coverage period of an account: its dates, plan description, life event and amounts. */
data class CoveragePeriodInfo(
    val startDate: Date? = null,
    val endDate: Date? = null,
    val customPlanDescription: String? = null,
    val showCustomPlanDescriptionInCoveragePeriods: Boolean = false,
    val lifeEventDescription: String? = null,
    val annualElection: Double = 0.0,
    val spent: Double = 0.0,
    val remainingBalance: Double = 0.0,
)
