/*
 * Plain value classes with a default for every field, so a part the server leaves out reads as
 * zero, false, empty or null. They are Serializable because Account writes its AccountDetails into
 * a parcel with writeSerializable, which needs every nested class here to be serializable too.
 * AccountDetails groups the details-page figures. FsaSummary nests PlanDates and PayrollInfo,
 * InvestorAccountSummary nests Equity, and HsaAdvance lists HsaAdvanceOutstanding entries. When
 * hsaSummary is null, Account builds an HsaSummary from its own trust account number instead.
 */
package com.telnodor.fismobile.repository.model.account

import java.io.Serializable
import java.util.Date

/** What an account's details page shows beyond its balance: holds, investments, plan dates, payroll, carryover, flags. */
data class AccountDetails(
    val preauthBalance: Double = 0.0,
    val portfolioBalance: Double = 0.0,
    val balanceDue: Double = 0.0,
    val annualElection: Double = 0.0,
    val vestingPercentage: Double = 0.0,
    val planUsageDescription: String? = null,
    val expiringAmountCustomLabel: String? = null,
    val eligibilityDate: Date? = null,
    val displayableFields: List<DisplayableField> = emptyList(),
    val hsaSummary: HsaSummary? = null,
    val fsaSummary: FsaSummary? = null,
    val carryoverDetails: CarryoverDetails? = null,
    val investorAccountSummary: InvestorAccountSummary? = null,
    val hsaAdvance: HsaAdvance? = null,
    val dormant: Boolean = false,
    val interestDetails: Boolean = false,
    val hideCoveragePeriodDetails: Boolean = false,
    val hideDeadlinesChartAndData: Boolean = false,
    val hidePayrollInfoAndCharts: Boolean = false,
) : Serializable

/**
 * Either part may be absent; a null planDates means no plan dates are known, not dates of zero.
 */
data class FsaSummary(val planDates: PlanDates? = null, val payRollInfo: PayrollInfo? = null) : Serializable

/**
 * Every date is nullable, so each one can be missing on its own.
 */
data class PlanDates(
    val startDate: Date? = null,
    val endDate: Date? = null,
    val lastDayToSpend: Date? = null,
    val lastDayToSubmitClaim: Date? = null,
) : Serializable

/**
 * All defaults are zero, so missing payroll data reads as a cycle of 0 with no contributions.
 */
data class PayrollInfo(
    val payrollCycle: Int = 0,
    val employerContributionPerCycle: Double = 0.0,
    val employeeContributionPerCycle: Double = 0.0,
    val remainingContributions: Double = 0.0,
) : Serializable

/**
 * The rollover labels and amounts default to "" and 0.0. expiringAmount and the custom carryover
 * fields stay null when absent, so absence can be told apart from zero.
 */
data class CarryoverDetails(
    val rolloverInLabel: String = "",
    val rolloverInAmt: Double = 0.0,
    val rolloverOutLabel: String = "",
    val rolloverOutAmt: Double = 0.0,
    val carryOverPeriodCustomMessage: String? = null,
    val expiringAmount: Double? = null,
    val isInGracePeriod: Boolean = false,
    val customCarryoverAmountLabel: String? = null,
    val customCarryoverAmount: Double? = null,
) : Serializable

/**
 * A summary can exist without equity, and Equity's value can itself be null.
 */
data class InvestorAccountSummary(val equity: Equity? = null) : Serializable

/**
 * equityValue stays null when the server sends no value, which is different from 0.0.
 */
data class Equity(val equityValue: Double? = null) : Serializable

/** The HSA advance of an account: how much may be advanced, how much is left, and the advances still owed. */
data class HsaAdvance(val limit: Double = 0.0, val available: Double = 0.0, val outstanding: List<HsaAdvanceOutstanding> = emptyList()) : Serializable

/**
 * An advance still owed; its date may be null, while description and amount default to "" and 0.0.
 */
data class HsaAdvanceOutstanding(val description: String = "", val date: Date? = null, val amount: Double = 0.0) : Serializable
