package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiPharmacy
import retrofit2.http.GET
import retrofit2.http.Query

/** Pharmacies near the participant, by name, distance (miles) and ZIP code, one page at a time. */
interface PharmacyService {
    @GET("zenvilio/pharmacies")
    suspend fun searchPharmacies(
        @Query("name") name: String?,
        @Query("radius") radius: Int,
        @Query("zip") zip: String?,
        @Query("page") page: Int
    ): List<ApiPharmacy>
}
