package com.telnodor.fismobile.repository.model.opportunity

import org.threeten.bp.LocalDate

/** The HSA a "max out" opportunity is about, and its plan year. */
class MaxOutAccountInfo(val accountId: String?, val planYear: Int?) {
    /** True for this year's plan, false for a prior one, null when the year is not known. */
    val isCurrentYear: Boolean? get() = planYear?.let { it == LocalDate.now().year }
}
