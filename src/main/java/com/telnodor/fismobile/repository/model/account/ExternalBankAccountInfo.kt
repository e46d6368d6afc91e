package com.telnodor.fismobile.repository.model.account

import com.telnodor.fismobile.api.model.ApiExternalBankAccount
import com.telnodor.fismobile.repository.model.profile.AccountType

/** An outside bank account as the HSA contribution form fills it in (new: no key yet). */
data class ExternalBankAccountInfo(
    val nickname: String,
    val bankName: String,
    val accountNumber: String,
    val routingNumber: String,
    val type: AccountType,
    val dataPartnerId: String?,
)

fun ExternalBankAccountInfo.toApiExternalBankAccount() =
    ApiExternalBankAccount(null, nickname, bankName, accountNumber, routingNumber, type.value, dataPartnerId)
