package com.telnodor.fismobile.repository.model.account

import java.io.Serializable

/** One labelled value of an account as the plan displays it; [originalFieldName] is the server's field name. */
data class DisplayableField(val label: String, val value: String, val originalFieldName: String? = null) : Serializable

/** The server's names of the displayable fields the details page places itself. */
enum class DisplayableFields {
    Balance, BalanceDue, CarryoverPeriodCustomMessage, ExpiringAmount, GracePeriodCarryoverBalance, InterestPaidPlanToDate,
    LastDayforSpending, PlanEndDate, PlanStartDate, RolloverInAmt, RolloverOutAmt, SubmitClaimsLastDate;

    val apiDfName get() = name
}
