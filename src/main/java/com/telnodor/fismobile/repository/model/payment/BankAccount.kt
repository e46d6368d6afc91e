package com.telnodor.fismobile.repository.model.payment

/** A bank account repayments can be paid from, as the server lists it. */
data class BankAccount(
    val bankAccountKey: String,
    val bankAccountName: String,
    val bankAccountNumber: String
)
