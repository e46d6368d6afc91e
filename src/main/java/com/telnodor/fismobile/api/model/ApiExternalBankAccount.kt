package com.telnodor.fismobile.api.model

/** An outside bank account of the participant, as the server keeps it (Key is null for a new one). */
data class ApiExternalBankAccount(
    val Key: Int?,
    val Nickname: String?,
    val BankName: String?,
    val AccountNumber: String?,
    val RoutingNumber: String?,
    val AccountType: String?,
    val DataPartnerId: String?,
)
