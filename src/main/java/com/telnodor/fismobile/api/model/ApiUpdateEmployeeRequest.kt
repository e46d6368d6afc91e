package com.telnodor.fismobile.api.model

/**
 * The employee's changed profile; with MailingAddressShow false the mailing fields are "". A null
 * ReimbursementMethod (one the app does not know) is not sent, so the method on file stays.
 */
data class ApiUpdateEmployeeRequest(
    val ReimbursementMethod: String?,
    val Email: String,
    val HomePhone: String,
    val MobilePhone: String,
    val AddressLineOne: String,
    val AddressLineTwo: String,
    val City: String,
    val State: String,
    val PostCode: String,
    val MailingAddressLineOne: String,
    val MailingAddressLineTwo: String,
    val MailingCity: String,
    val MailingState: String,
    val MailingPostCode: String,
    val MailingAddressShow: Boolean,
    val IsEmployee: Boolean,
)
