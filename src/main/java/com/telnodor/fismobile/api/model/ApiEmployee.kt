package com.telnodor.fismobile.api.model

/** The employee's profile; the personal fields are only filled when asked for. */
data class ApiEmployee(
    val FirstName: String?,
    val LastName: String?,
    val Email: String?,
    val HomePhone: String?,
    val MobilePhone: String?,
    val AddressLineOne: String?,
    val AddressLineTwo: String?,
    val City: String?,
    val State: String?,
    val PostCode: String?,
    val MailingAddressShow: Boolean,
    val MailingAddressLineOne: String?,
    val MailingAddressLineTwo: String?,
    val MailingCity: String?,
    val MailingState: String?,
    val MailingPostCode: String?,
    val ReimbursementMethod: String?,
    val ReimbursementMethods: List<String>?,
    val BankName: String? = null,
    val BankAccountNumber: String? = null,
    val BankRoutingNumber: String? = null,
    val BankAccountType: String? = null,
    val EmployerName: String? = null,
)
