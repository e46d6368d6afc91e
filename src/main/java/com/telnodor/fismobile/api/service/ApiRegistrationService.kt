package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiRegUserInfo
import retrofit2.http.GET
import retrofit2.http.Query

/** Registration calls of the benefits API. */
interface ApiRegistrationService {

    /** The record of the registered user [username] (ids and contacts). */
    @GET("registration/user")
    suspend fun registeredUserInfo(@Query("username") username: String): ApiRegUserInfo
}
