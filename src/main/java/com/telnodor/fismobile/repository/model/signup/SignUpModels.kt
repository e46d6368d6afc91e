package com.telnodor.fismobile.repository.model.signup

import com.telnodor.fismobile.api.model.ApiSearchEmployeeResponse

/** The employee record a sign-up search found, with the contacts a one-time code can go to. */
data class SearchEmployeeResponse(
    val tpaId: String?,
    val employerId: String?,
    val employeeId: String?,
    val email: String?,
    val mobileNumber: String?,
    val phone: String?,
    val empeOtpViaSMSOnly: Boolean,
    val isRegistered: Boolean
) {
    /** A code can be sent: an e-mail address or a phone number is on record. */
    val hasContactInfo: Boolean
        get() = listOf(email, mobileNumber, phone).any { !it.isNullOrBlank() }
}

fun ApiSearchEmployeeResponse.toSearchEmployeeResponse() =
    SearchEmployeeResponse(TpaId, EmployerId, EmployeeId, Email, MobileNumber, Phone, EmpeOtpViaSMSOnly, IsRegistered)

data class Employer(val id: String, val name: String)

/** The employers to pick from by name, when the TPA allows it. */
data class EmployersModel(val allowSelEmployerByNameInRegistration: Boolean, val employers: List<Employer>? = null)

/** Option bits of a TPA. */
enum class TpaOption(private val bit: Long) {
    AllowSelEmployerByNameInRegistration(1L);

    fun hasRight(flags: Long) = flags and bit != 0L
}

/** The transaction a registration code was sent for. */
data class RegistrationSendCodeResponse(val rsaId: String?, val transactionId: String?)

data class RegistrationValidationResponse(val status: String?)
