package com.telnodor.fismobile.api.model

/** A scheduled (recurring) bill payment from one of the participant's accounts; dates are ISO. */
data class ApiFutureRecurringPayment(
    val PaymentId: String,
    val PayeeName: String?,
    val AccountId: String?,
    val Amount: Double,
    val NextPaymentDate: String?,
    val Frequency: String?,
)
