/*
 * Carries a registration code for checking. RSAId and TransactionId must be non-null, so nullable
 * values from a send-code reply need a null check first.
 */
package com.telnodor.fismobile.api.model

data class ApiRegistrationValidationRequest(
    val EmployeeId: String,
    val EmployerId: String,
    val PortfolioId: String? = null,
    val RequestFrom: Int,
    val RSAId: String,
    val TpaId: String,
    val TransactionId: String,
    val ValidationCode: String? = null
)
