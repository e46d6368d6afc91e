package com.telnodor.fismobile.api.model

/** A repayment of [Amount] from the bank account [BankAccountKey]. */
data class ApiRepaymentRequest(val Amount: Double, val BankAccountKey: String, val BankAccountName: String)
