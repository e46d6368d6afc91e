package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiAnalyzeParams
import com.telnodor.fismobile.api.model.ApiAnalyzeResponse
import com.telnodor.fismobile.api.model.ApiQuestion
import com.telnodor.fismobile.api.model.ApiQuestionAnswerPair
import com.telnodor.fismobile.api.model.ApiSignInRequest
import com.telnodor.fismobile.api.model.ApiStatusResponseData
import com.telnodor.fismobile.api.model.ApiUserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Sign-in calls of the benefits API. */
interface ApiLoginService {

    /** Starts a session for [username] (access token in the answer headers) and rates the risk. */
    @POST("login/analyze")
    suspend fun analyze(@Query("username") username: String, @Body params: ApiAnalyzeParams): ApiAnalyzeResponse

    /** The security questions of [username]. */
    @GET("login/questions")
    suspend fun questions(@Query("username") username: String): List<ApiQuestion>

    /** Checks the answers for the analyzed user; a pass hands back the RSA device key. */
    @POST("login/challenge")
    suspend fun challenge(@Body answers: List<ApiQuestionAnswerPair>): ApiStatusResponseData


    /** Signs in; the session's Authorization and access token come in the answer headers. */
    @POST("login")
    suspend fun signIn(@Body request: ApiSignInRequest): ApiUserInfo

    /** E-mails the username of the user with [email] to that address. */
    @POST("login/username/reminder")
    suspend fun sendUsernameReminder(@Query("email") email: String): ApiStatusResponseData

    /** The signed-in user. */
    @GET("login/user")
    suspend fun userInfo(): ApiUserInfo?
}
