package com.telnodor.fismobile.api.model

import com.telnodor.fismobile.repository.model.account.AccountDetails

/** One account as the server lists it. */
data class ApiAccount(
    val AccountId: String,
    val Name: String,
    val Type: String,
    val Balance: Double,
    val Active: Boolean,
    val ClaimsAllowed: Boolean,
    val BillPayAllowed: Boolean,
    val InvestmentAvailable: Boolean,
    val ReassociationAccount: String?,
    val FlexKey: String?,
    val InvestmentSolution: String?,
    val TrustAccountNumber: String?,
    val AutoPay: Boolean?,
    val AutoReimbursement: Boolean?,
    val FenlaRioEligible: Boolean?,
    val FenlaRioOptIn: Boolean?,
    val HsaAdvanceEligible: Boolean?,
    val MccFlags: List<Int>?,
    val InternalFlexAcctOptions: List<Int>?,
    val ProductPartnerId: String? = null,
    val Details: AccountDetails? = null,
)

/** One investment holding of an HSA. */
data class ApiInvestment(val Name: String, val MarketValue: Double)

/** The single sign-on address of the investment partner. */
data class ApiSsoUrl(val Url: String?)

/** The claim template of the participant's plan. */
data class ApiClaimTemplate(val Status: String, val DisplayableFields: List<ApiDisplayableField>?)

data class ApiDisplayableField(val OriginalFieldName: String, val DisplaySpecifications: Int?)
