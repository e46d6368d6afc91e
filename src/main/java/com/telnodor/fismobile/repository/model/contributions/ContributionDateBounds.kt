package com.telnodor.fismobile.repository.model.contributions

import org.threeten.bp.LocalDate

/**
 * The dates a contribution to an account can have: this year's range (from the earliest date,
 * after the transfer delay, to the year's end) and the last day a prior-year one is taken.
 */
class ContributionDateBounds(
    val earliestContributionDate: LocalDate?,
    val latestContributionDate: LocalDate?,
    val priorYearLastDate: LocalDate?,
    val externalAccountTransferDaysToDelay: Int,
) {
    val currentYearRange: ClosedRange<LocalDate>?
        get() = if (earliestContributionDate != null && latestContributionDate != null) earliestContributionDate..latestContributionDate else null
}
