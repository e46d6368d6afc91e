/*
 * Enumerations and Serializable value classes that make up an AccountActivityItem, plus the
 * section types the details screen is built from. Every field of the value classes has a default,
 * so a partly filled server item still constructs. They are Serializable because
 * AccountActivityItem is parcelled through its serialized form, which needs each nested object to
 * be serializable as well. DetailsSection is sealed, so a when over it only has to handle
 * SingleDetails (one map of rows) or ListDetails (a list of such maps).
 */
package com.telnodor.fismobile.repository.model.accountactivity

import java.io.Serializable
import java.util.Date

/** The kinds of activity; the details screen picks its layout by their order. */
enum class AccountActivityItemType {
    /**
     * Adding a constant anywhere but at the end shifts the ordinal of every later constant.
     */
    CLAIM, CARD_TRANSACTION, PAY_PROVIDER_CLAIM, EXPENSE, FX_CLAIM, RECEIPT_CLAIM,
    DEPOSIT, HSA_TRANSACTION, HSA_BILLPAY, INTEREST, FORFEITURE, EARNINGS
}

/** The status the server gives an activity item. */
enum class AccountActivityStatus {
    /**
     * UNKNOWN is the default status of an AccountActivityItem, so an item built without a status
     * lands there.
     */
    APPROVED, APPLIED_TO_UP_FRONT_DEDUCTIBLE, CLAIM_ADJUSTED_REVERSED, PAID, CLAIM_ADJUSTED_OVERPAID,
    PARTIALLY_PAID, PAID_OUT_OF_POCKET, INELIGIBLE_PURCHASE_RESOLVED, MATCHED_TO_CARD_TRANSACTION,
    INELIGIBLE_PURCHASE, PARTIALLY_APPROVED, NEEDS_RECEIPT, ELIGIBLE_FOR_REIMBURSEMENT,
    SUBMITTED_UNDER_REVIEW, DENIED, NOT_ELIGIBLE_FOR_REIMBURSEMENT, UNKNOWN
}

/** The few states the list shows. */
enum class AccountActivityViewStatus { APPROVED, PAID, DENIED, PENDING, ACTION_REQUIRED, NO_ACTION, UNKNOWN }

/** The status of one line of an electronic claim. */
enum class EClaimUIStatus { APPROVED, PAID, DENIED, PENDING }

/**
 * Only responsibility always has a value, defaulting to 0.0; every other amount is null when the
 * server sends none.
 */
data class Amounts(
    val total: Double? = null,
    val billed: Double? = null,
    val allowed: Double? = null,
    val covered: Double? = null,
    val responsibility: Double = 0.0,
    val outOfPocket: Double? = null,
    val offset: Double? = null,
    val accountsPaid: Double? = null,
    val remainingResponsibility: Double? = null,
) : Serializable

data class Reasons(val denial: String? = null, val excluded: String? = null, val pended: String? = null) : Serializable

/**
 * Every bucket defaults to 0.0, so a missing bucket reads as nothing in it.
 */
data class AdjudicationDetails(
    val pended: Double = 0.0,
    val denied: Double = 0.0,
    val excluded: Double = 0.0,
    val eligible: Double = 0.0,
    val deductible: Double = 0.0,
    val offset: Double = 0.0,
    val onHold: Double = 0.0,
    val lowFunds: Double = 0.0,
    val approved: Double = 0.0,
) : Serializable

/**
 * claimLine defaults to 0. Amounts, payee, method, check number and dates are null when absent.
 */
data class ReimbursementDetails(
    val claimLine: Int = 0,
    val amount: Double? = null,
    val previouslyPaidAmount: Double? = null,
    val paidTo: String? = null,
    val method: String? = null,
    val checkNumber: String? = null,
    val date: Date? = null,
    val checkClearedDate: Date? = null,
) : Serializable

data class AccountActivityTransactionDetails(
    val approvedAmount: Double = 0.0,
    val postedAmount: Double? = null,
    val ineligibleAmount: Double? = null,
    val merchantName: String? = null,
    val merchantType: String? = null,
) : Serializable

data class DepositDetails(val appliedAmount: Double = 0.0, val forfeitedAmount: Double = 0.0) : Serializable

/**
 * A line without a status keeps eClaimUiStatus null, while its amounts default to 0.0.
 */
data class ExpenseDetails(
    val claimLine: Int = 0,
    val eClaimUiStatus: EClaimUIStatus? = null,
    val providerChargedAmount: Double = 0.0,
    val allowedAmount: Double = 0.0,
    val coveredAmount: Double = 0.0,
    val totalResponsibilityAmount: Double = 0.0,
    val benefitAmount: Double = 0.0,
    val outOfPocketAmount: Double = 0.0,
    val offsetAmount: Double = 0.0,
) : Serializable

/**
 * taxYear is a string that defaults to "", not a number.
 */
data class AccountActivityTaxData(val preTaxAmt: Double = 0.0, val postTaxAmt: Double = 0.0, val taxYear: String = "") : Serializable

data class HsaTransactionDetail(val hsaTransactionType: String? = null, val transactionType: String? = null) : Serializable

data class HsaBillPayInfo(
    val hsaBillPayTransactionType: String? = null,
    val nextPaymentDate: Date? = null,
    val errorDescription: String? = null,
) : Serializable

/** A titled block of the details screen: one set of rows, or a list of them. */
sealed class DetailsSection(val title: Int)

/**
 * Each row maps an Int key to a value that may be null.
 */
class SingleDetails(title: Int, val rows: Map<Int, String?>) : DetailsSection(title)

/**
 * Like SingleDetails, but with several row maps under one title.
 */
class ListDetails(title: Int, val rows: List<Map<Int, String?>>) : DetailsSection(title)

/** The items chosen on the list, handed to the next screen. */
class AccountActivityItems : ArrayList<AccountActivityItem>()
