package com.telnodor.fismobile.repository.model.transaction

/**
 * One transaction of an account's activity: its amounts, its status (and the claim status of an FX
 * claim line), and what is still owed on it.
 */
data class Transaction(
    val amount: Double,
    val eligibleAmount: Double,
    val balanceDue: Double,
    val status: TransactionStatus?,
    val statusText: String?,
    val fxClaimStatusEnum: FXClaimStatusEnum?,
    val isFX: Boolean,
    val canUploadReceipt: Boolean,
) {
    /** Something is still owed on the transaction. */
    val hasBalanceDue: Boolean
        get() = balanceDue > 0
}

/** The processing status of a transaction. */
enum class TransactionStatus { PENDING, PENDED, APPROVED, PAID, DENIED }

/** The claim status of an FX claim line. */
enum class FXClaimStatusEnum {
    NONE, APPROVED, PAID, APPLIED_TO_DEDUCTIBLE, DENIED, ELIGIBLE_FOR_REIMBURSEMENT, REVERSED, OVERPAID,
    PARTIALLY_PAID, PARTIALLY_APPROVED, PAID_OUT_OF_POCKET,
}
