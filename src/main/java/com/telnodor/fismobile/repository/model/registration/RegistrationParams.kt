/*
 * Holds the inputs of two registration calls, the employee search and user creation, and converts
 * each to its API form. The conversions pass fields positionally and depend on the API
 * constructors' parameter order.
 */
package com.telnodor.fismobile.repository.model.registration

import com.telnodor.fismobile.api.model.ApiCreateUserParams
import com.telnodor.fismobile.api.model.ApiSearchEmployeeParams
import com.telnodor.fismobile.repository.model.common.AnalyzeParams
import com.telnodor.fismobile.repository.model.login.toApiAnalyzeParams

/** A new user for the validated employee [employeeId]. */
data class CreateUserParams(
    val analyzeParams: AnalyzeParams,
    val employeeId: String?,
    val password: String?,
    val confirmPassword: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val phone: String?,
    val userName: String?
)

/**
 * The analyze params go through their own mapper, and the remaining fields pass through unchanged.
 */
fun CreateUserParams.toApiCreateUserParams() = ApiCreateUserParams(
    analyzeParams.toApiAnalyzeParams(), employeeId, password, confirmPassword, email, firstName, lastName, middleName, phone, userName
)

/**
 * Holds the fields a sign-up employee search sends, none of which may be null.
 */
data class SearchEmployeeParams(
    val firstName: String,
    val lastName: String,
    val dob: String,
    val tpaId: String,
    val zipCode: String,
    val ssn4: String,
    val email: String
)

fun SearchEmployeeParams.toApiSearchEmployeeParams() = ApiSearchEmployeeParams(firstName, lastName, dob, tpaId, zipCode, ssn4, email)
