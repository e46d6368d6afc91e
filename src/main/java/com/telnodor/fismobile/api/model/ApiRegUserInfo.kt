/*
 * Holds a registered user's identity, contact, address and employer details as one immutable
 * value.
 */
package com.telnodor.fismobile.api.model

/**
 * Every field is nullable, so any of them may be missing and readers must handle null.
 */
data class ApiRegUserInfo(
    val Address: String?,
    val City: String?,
    val Country: String?,
    val DOB: String?,
    val Email: String?,
    val EmployeeId: String?,
    val EmployerId: String?,
    val FirstName: String?,
    val LastName: String?,
    val MiddleName: String?,
    val MobileNum: String?,
    val Phone: String?,
    val SSN: String?,
    val State: String?,
    val TpaId: String?,
    val ZipCode: String?
)
