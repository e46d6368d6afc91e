package com.telnodor.fismobile.api.model

/** The direct-deposit bank account of the profile (account type "C" or "S"). */
data class ApiDirectDepositRequest(val BankName: String, val BankAccountNumber: String, val BankRoutingNumber: String, val BankAccountType: String)
