package com.telnodor.fismobile.api.service

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The onboarding steps the participant has left. */
interface OnboardingService {
    @GET("onboarding/{tpaId}/{employerId}/{employeeId}/remaining-steps")
    suspend fun getRemainingSteps(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
    ): List<String>

    /** Ends [step] with status COMPLETED or SKIPPED; answers the steps left. */
    @PUT("onboarding/{tpaId}/{employerId}/{employeeId}/steps/{step}")
    suspend fun finishStep(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("step") step: String,
        @Query("status") status: String,
    ): List<String>
}
