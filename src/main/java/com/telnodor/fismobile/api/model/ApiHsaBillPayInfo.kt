/*
 * Carries one HSA bill payment: payee, memo, status, dates, recurrence settings and an error code
 * with its description. All seventeen properties are nullable and take part in equals.
 */
package com.telnodor.fismobile.api.model

data class ApiHsaBillPayInfo(
        val AccountDescription: String?,
        val ErrorCode: Int?,
        val ErrorDescription: String?,
        val HSABillPayStatus: String?,
        val Memo: String?,
        val NextPaymentDate: java.util.Date?,
        val PayeeAddress: String?,
        val PayeeName: String?,
        val PaymentDate: java.util.Date?,
        val PaymentType: Int?,
        val PayProvider: String?,
        val RecurrenceFrequency: Int?,
        val TaskSchEndDate: java.util.Date?,
        val TaskSchKey: Int?,
        val TaskSchStartDate: java.util.Date?,
        val TotalRecurrence: Int?,
        val HSATransactionType: String?
)
