/*
 * Carries the inputs needed to request a registration code.
 */
package com.telnodor.fismobile.api.model

/**
 * Email, MobileNumber and PortfolioId default to null and may be left out; the other fields are
 * required.
 */
data class ApiRegistrationSendCodeRequest(
    val Email: String? = null,
    val EmployeeId: String,
    val EmployerId: String,
    val HardwareId: String,
    val IPAddress: String,
    val MobileNumber: String? = null,
    val PortfolioId: String? = null,
    val RequestFrom: Int,
    val TpaId: String
)
