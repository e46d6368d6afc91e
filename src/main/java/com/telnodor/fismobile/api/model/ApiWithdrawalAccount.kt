package com.telnodor.fismobile.api.model

/** The bank account bill payments are withdrawn from; AccountType is CHECKING or SAVINGS. */
data class ApiWithdrawalAccount(val BankName: String?, val AccountType: String?, val AccountNumber: String?, val RoutingNumber: String?, val Nickname: String? = null, val OwnerName: String? = null)
