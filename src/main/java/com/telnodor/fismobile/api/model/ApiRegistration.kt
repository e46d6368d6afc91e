package com.telnodor.fismobile.api.model

/* Bodies of the registration calls (sign-up). */

/** An employee record found for sign-up; null fields were not given. */
data class ApiSearchEmployeeResponse(
    val TpaId: String?,
    val EmployerId: String?,
    val EmployeeId: String?,
    val Email: String?,
    val MobileNumber: String?,
    val Phone: String?,
    val EmpeOtpViaSMSOnly: Boolean,
    val IsRegistered: Boolean
)

/** The answer of an employee search: no employee when nothing matched. */
data class ApiSearchEmployeeResult(val Employee: ApiSearchEmployeeResponse?)

/** Identifies an employee by the ids from their employer, ZIP code and (optionally) benefits card number. */
data class ApiIdentifyEmployeeRequest(val EmployerId: String, val EmployeeId: String, val ZipCode: String, val CardNumber: String?)

data class ApiSearchEmployeeParams(
    val FirstName: String,
    val LastName: String,
    val DOB: String,
    val TpaId: String,
    val ZipCode: String,
    val SSN: String,
    val Email: String
)

data class ApiEmployer(val Id: String, val Name: String)

data class ApiEmployerNotesResponse(val employeeIDHelpText: String?)

data class ApiCreateUserParams(
    val AnalyzeParams: ApiAnalyzeParams,
    val EmployeeId: String?,
    val Password: String?,
    val ConfirmPassword: String?,
    val Email: String?,
    val FirstName: String?,
    val LastName: String?,
    val MiddleName: String?,
    val Phone: String?,
    val UserName: String?
)

data class ApiUserStatus(val status: String?)

data class ApiEnrollRequest(val UserName: String, val Password: String, val Answers: List<ApiAnswer>)
