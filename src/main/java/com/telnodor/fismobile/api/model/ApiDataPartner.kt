package com.telnodor.fismobile.api.model

/** An HSA data partner, as the server lists it. */
data class ApiDataPartner(
    val bankDepositNum: String?,
    val dataPartnerId: String,
    val depositPhyBankAcckKey: Int?,
    val manPhysBankAcctKey: Int?,
    val partnerName: String,
    val posPhysBankAcctKey: String?,
)
