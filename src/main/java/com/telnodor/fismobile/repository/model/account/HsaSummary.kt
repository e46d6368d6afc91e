package com.telnodor.fismobile.repository.model.account

import java.io.Serializable

/** The HSA part of an account: its trust account number (empty when the plan has none) and its yearly figures. */
data class HsaSummary @JvmOverloads constructor(
    val trustAcctNum: String? = null,
    val currentYearContributions: Double = 0.0,
    val currentYearTotContributions: Double = 0.0,
    val currentYearRolloverContributions: Double = 0.0,
    val currentYearDistributions: Double = 0.0,
    val currentYearInterestPaid: Double = 0.0,
    val priorYearContributions: Double = 0.0,
    val totalPriorContributions: Double = 0.0,
    val priorYearRolloverContributions: Double = 0.0,
    val priorYearDistributions: Double = 0.0,
    val totalAvailableToSpend: Double = 0.0,
) : Serializable
