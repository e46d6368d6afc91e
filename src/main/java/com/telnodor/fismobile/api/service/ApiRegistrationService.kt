package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiCreateUserParams
import com.telnodor.fismobile.api.model.ApiEmployer
import com.telnodor.fismobile.api.model.ApiEmployerNotesResponse
import com.telnodor.fismobile.api.model.ApiEnrollRequest
import com.telnodor.fismobile.api.model.ApiIdentifyEmployeeRequest
import com.telnodor.fismobile.api.model.ApiQuestion
import com.telnodor.fismobile.api.model.ApiRegUserInfo
import com.telnodor.fismobile.api.model.ApiRegistrationSendCodeRequest
import com.telnodor.fismobile.api.model.ApiRegistrationSendCodeResponse
import com.telnodor.fismobile.api.model.ApiRegistrationValidationRequest
import com.telnodor.fismobile.api.model.ApiSearchEmployeeParams
import com.telnodor.fismobile.api.model.ApiSearchEmployeeResult
import com.telnodor.fismobile.api.model.ApiStatusResponseData
import com.telnodor.fismobile.api.model.ApiUserStatus
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Registration (sign-up) calls of the benefits API. */
interface ApiRegistrationService {

    /** The record of the registered user [username] (ids and contacts). */
    @GET("registration/user")
    suspend fun registeredUserInfo(@Query("username") username: String): ApiRegUserInfo

    /** Finds the employee by employer and employee id, ZIP code and card number. */
    @POST("registration/identify")
    suspend fun identifyEmployee(@Body request: ApiIdentifyEmployeeRequest): ApiSearchEmployeeResult

    /** Finds the employee by personal data. */
    @POST("registration/search")
    suspend fun searchEmployee(@Body params: ApiSearchEmployeeParams): ApiSearchEmployeeResult

    /** The TPA's option flags (bits of TpaOption). */
    @GET("registration/options")
    suspend fun optionsFlags(@Query("tpaId") tpaId: String): Int

    @GET("registration/employers")
    suspend fun employers(@Query("tpaId") tpaId: String): List<ApiEmployer>

    /** Where the employer's employees find their employee id. */
    @GET("registration/employer/notes")
    suspend fun employeeNotes(@Query("tpaId") tpaId: String, @Query("employerId") employerId: String): ApiEmployerNotesResponse

    /** Sends a one-time code to the e-mail address or mobile number of the employee record. */
    @POST("registration/code")
    suspend fun sendCode(@Body request: ApiRegistrationSendCodeRequest): ApiRegistrationSendCodeResponse

    /** Checks the one-time code of the transaction; a wrong one fails (401). */
    @POST("registration/validate")
    suspend fun validate(@Body request: ApiRegistrationValidationRequest): ApiStatusResponseData

    /** Whether [username] is taken ("EXISTS") or free ("AVAILABLE"). */
    @GET("registration/user/status")
    suspend fun userStatus(@Query("username") username: String): ApiUserStatus

    /** Creates the user of the validated employee; a taken user id fails with error id 12046. */
    @POST("registration/user")
    suspend fun createUser(@Body params: ApiCreateUserParams): ApiStatusResponseData

    /** The security questions a new user chooses from. */
    @GET("registration/questions")
    suspend fun questions(@Query("username") username: String): List<ApiQuestion>

    /** Sets the new user's security answers: the registration is complete. */
    @POST("registration/enroll")
    suspend fun enroll(@Body request: ApiEnrollRequest): ApiStatusResponseData
}
