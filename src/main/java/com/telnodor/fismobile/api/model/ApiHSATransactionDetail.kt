/*
 * Holds the fields of one HSA transaction detail. Every property is nullable, so any field may be
 * missing and callers must handle null before use.
 */
package com.telnodor.fismobile.api.model

data class ApiHSATransactionDetail(

        val CanUploadReceipt: Boolean?,
        val DisplayName: String?,
        val HSATransactionType: String?,
        val MerchantName: String?,
        val OriginCde: Int?,
        val ShowGreenColorFlag: Boolean?,
        val ShowHoverHelpFlag: Boolean?,
        val TransactionAdjudCde: Int?,
        val TransactionAdjudDetailCde: String?,
        val TransactionCde: Int?,
        val TransactionEligibleAmt: Double?,
        val TransactionType: String?
)
