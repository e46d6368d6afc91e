package com.telnodor.fismobile.repository.model.repayment

/** A card transaction; [ineligibleAmount] is what of it must be repaid. */
data class AccountActivity(val transactionId: String, val transactionDate: String, val description: String, val ineligibleAmount: Double)
