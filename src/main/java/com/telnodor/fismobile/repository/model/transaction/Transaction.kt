package com.telnodor.fismobile.repository.model.transaction

import android.os.Parcel
import android.os.Parcelable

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
    val description: String? = null,
) : Parcelable {
    /** Something is still owed on the transaction. */
    val hasBalanceDue: Boolean
        get() = balanceDue > 0

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDoubleArray(doubleArrayOf(amount, eligibleAmount, balanceDue))
        dest.writeString(status?.name)
        dest.writeString(statusText)
        dest.writeString(fxClaimStatusEnum?.name)
        dest.writeBooleanArray(booleanArrayOf(isFX, canUploadReceipt))
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(source: Parcel): Transaction {
            val amounts = source.createDoubleArray()!!
            val status = source.readString()?.let { TransactionStatus.valueOf(it) }
            val text = source.readString()
            val claim = source.readString()?.let { FXClaimStatusEnum.valueOf(it) }
            val flags = source.createBooleanArray()!!
            return Transaction(amounts[0], amounts[1], amounts[2], status, text, claim, flags[0], flags[1], source.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<Transaction>(size)
    }
}

/** The processing status of a transaction. */
enum class TransactionStatus { PENDING, PENDED, APPROVED, PAID, DENIED }

/** The claim status of an FX claim line. */
enum class FXClaimStatusEnum {
    NONE, APPROVED, PAID, APPLIED_TO_DEDUCTIBLE, DENIED, ELIGIBLE_FOR_REIMBURSEMENT, REVERSED, OVERPAID,
    PARTIALLY_PAID, PARTIALLY_APPROVED, PAID_OUT_OF_POCKET,
}
