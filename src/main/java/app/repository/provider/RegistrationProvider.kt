package app.repository.provider

import com.telnodor.fismobile.api.model.ApiIdentifyEmployeeRequest
import com.telnodor.fismobile.api.model.ApiRegistrationSendCodeRequest
import com.telnodor.fismobile.api.model.ApiRegistrationValidationRequest
import com.telnodor.fismobile.api.service.ApiRegistrationService
import com.telnodor.fismobile.repository.model.registration.SearchEmployeeParams
import com.telnodor.fismobile.repository.model.registration.toApiSearchEmployeeParams
import com.telnodor.fismobile.repository.model.signup.Employer
import com.telnodor.fismobile.repository.model.signup.RegUserInfo
import com.telnodor.fismobile.repository.model.signup.RegistrationSendCodeResponse
import com.telnodor.fismobile.repository.model.signup.RegistrationValidationResponse
import com.telnodor.fismobile.repository.model.signup.SearchEmployeeResponse
import com.telnodor.fismobile.repository.model.signup.toRegUserInfo
import com.telnodor.fismobile.repository.model.signup.toSearchEmployeeResponse

/** Registration steps against the benefits API (sign-up, and the contacts two-factor codes go to). */
class RegistrationProvider(val api: ApiRegistrationService) {

    /** The registered user [username] with their contacts. */
    suspend fun getRegisteredUserInfo(username: String): RegUserInfo =
        api.registeredUserInfo(username).toRegUserInfo()

    /** The employee with these ids, ZIP code and card number; null when none matches. */
    suspend fun identifyEmployee(employerId: String, employeeId: String, zipCode: String, cardNumber: String?): SearchEmployeeResponse? =
        api.identifyEmployee(ApiIdentifyEmployeeRequest(employerId, employeeId, zipCode, cardNumber)).Employee?.toSearchEmployeeResponse()

    /** The employee with this personal data; null when none matches. */
    suspend fun searchEmployee(params: SearchEmployeeParams): SearchEmployeeResponse? =
        api.searchEmployee(params.toApiSearchEmployeeParams()).Employee?.toSearchEmployeeResponse()

    suspend fun getOptionsFlags(tpaId: String): Int = api.optionsFlags(tpaId)

    suspend fun getEmployers(tpaId: String): List<Employer> = employers(tpaId)

    suspend fun employers(tpaId: String?): List<Employer> = api.employers(tpaId.orEmpty()).map { Employer(it.Id, it.Name) }

    /** Sends a code to [email] or [mobileNumber] of the employee record. */
    suspend fun sendCode(tpaId: String, employerId: String, employeeId: String, email: String?, mobileNumber: String?): RegistrationSendCodeResponse =
        api.sendCode(ApiRegistrationSendCodeRequest(email, employeeId, employerId, "", "", mobileNumber, null, REQUEST_FROM_APP, tpaId))
            .let { RegistrationSendCodeResponse(it.RSAId, it.TransactionId) }

    suspend fun validate(tpaId: String, employerId: String, employeeId: String, sent: RegistrationSendCodeResponse, code: String) =
        api.validate(ApiRegistrationValidationRequest(employeeId, employerId, null, REQUEST_FROM_APP, sent.rsaId.orEmpty(), tpaId, sent.transactionId.orEmpty(), code))
            .let { RegistrationValidationResponse(it.status) }

    companion object {
        /** The requests come from the mobile app. */
        const val REQUEST_FROM_APP = 2
    }
}
