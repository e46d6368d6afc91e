package com.telnodor.fismobile.repository.model.payment

import java.io.Serializable

/** A scheduled bill payment: to whom, how much and when it is next paid. */
data class FutureRecurringPayment(
    val paymentId: String,
    val payeeName: String?,
    val amount: Double,
    val nextPaymentDate: String?,
    val frequency: String?,
) : Serializable
