package com.telnodor.fismobile.api.service

import retrofit2.http.GET
import retrofit2.http.Path

/** The frequently asked questions of the participant's plan administrator and employer. */
interface FaqService {
    @GET("faq/{tpaId}/{employerId}")
    suspend fun getFaq(@Path("tpaId") tpaId: String, @Path("employerId") employerId: String): List<ApiFaq>

    data class ApiFaq(val InfoName: String, val Question: String, val Answer: String)
}
