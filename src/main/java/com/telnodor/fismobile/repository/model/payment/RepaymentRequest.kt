package com.telnodor.fismobile.repository.model.payment

import com.telnodor.fismobile.api.model.ApiRepaymentRequest

/** A repayment of [amount] from one of the participant's bank accounts. */
data class RepaymentRequest(val amount: Double, val bankAccountKey: String, val bankAccountName: String)

fun RepaymentRequest.toApiRepaymentRequest() = ApiRepaymentRequest(amount, bankAccountKey, bankAccountName)
