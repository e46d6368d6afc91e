package com.telnodor.fismobile.repository.model.profile

import com.telnodor.fismobile.repository.model.reimbursement.ReimbursementMethod

/** The employee's profile: contact data, home address and card shipping address. */
data class ProfileUser(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val mobileNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val isShippingAddressSameAsBilling: Boolean,
    val shippingAddressLine1: String?,
    val shippingAddressLine2: String?,
    val shippingAddressCity: String?,
    val shippingAddressState: String?,
    val shippingAddressZip: String?,
    val reimbursementMethod: ReimbursementMethod,
    /** The reimbursement methods the plan offers the employee. */
    val reimbursementMethodList: List<ReimbursementMethod> = emptyList(),
    val bankName: String = "",
    val bankAccountNumber: String = "",
    val employerName: String? = null,
    val bankRoutingNumber: String = "",
    /** The saved direct-deposit account's type ([AccountType] code, blank when none). */
    val bankAccountType: BankAccountTypeCode = BankAccountTypeCode(""),
    /** The employee the profile was read for. */
    val employeeId: String = "",
)

/** A bank account type code as the profile gives it ("C", "S" or blank). */
data class BankAccountTypeCode(val value: String)
