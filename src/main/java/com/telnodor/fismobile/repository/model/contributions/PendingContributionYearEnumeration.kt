package com.telnodor.fismobile.repository.model.contributions

/** The tax year a contribution counts for. */
enum class PendingContributionYearEnumeration { CURRENT_YEAR, PRIOR_YEAR }
