package com.telnodor.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Date

/**
 * One row of the account activity (a claim, card transaction, deposit, ...) as the server lists it:
 * its kind and status, dates, amounts and the details its kind has. Parcelled whole, through its
 * serialized form.
 */
data class AccountActivityItem(
    val id: String = "",
    val description: String? = null,
    val type: AccountActivityItemType = AccountActivityItemType.CLAIM,
    val typeDesc: String? = null,
    val status: AccountActivityStatus = AccountActivityStatus.UNKNOWN,
    val statusDescription: String = "",
    val customDescription: String? = null,
    val transactionDate: Date? = null,
    val settlementDate: Date? = null,
    val serviceStartDate: Date? = null,
    val serviceEndDate: Date? = null,
    val amounts: Amounts = Amounts(),
    val reasons: Reasons = Reasons(),
    val adjudicationDetails: AdjudicationDetails? = null,
    val reimbursementDetails: List<ReimbursementDetails>? = null,
    val transactionDetails: AccountActivityTransactionDetails? = null,
    val depositDetails: DepositDetails? = null,
    val expenseDetails: List<ExpenseDetails>? = null,
    val taxData: AccountActivityTaxData? = null,
    val hsaTransactionDetail: HsaTransactionDetail? = null,
    val hsaBillPayInfo: HsaBillPayInfo? = null,
    val providerName: String? = null,
    val renderingProvider: String? = null,
    val checkNumber: String? = null,
    val claimant: String? = null,
    val claimId: String? = null,
    val serviceCode: String? = null,
    val serviceCodeDescription: String? = null,
    val trackingNum: String? = null,
    val patientAccountNum: String? = null,
    val attachReceiptAvailable: Boolean = false,
    val isMarkAsPaidAvailable: Boolean = false,
    val canBeReimbursedWithClaim: Boolean = false,
) : Parcelable, Serializable {

    /** The date the list groups the item under: when it settled, else when it was made. */
    val sortedDisplayDate: Date? get() = settlementDate ?: transactionDate

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

    companion object CREATOR : Parcelable.Creator<AccountActivityItem> {
        override fun createFromParcel(source: Parcel) = source.readSerializable() as AccountActivityItem

        override fun newArray(size: Int) = arrayOfNulls<AccountActivityItem>(size)
    }
}
