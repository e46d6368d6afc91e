package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.repository.model.provider.Location
import com.telnodor.fismobile.repository.model.provider.Provider
import com.telnodor.fismobile.repository.model.quanotix.InsuranceCarrier
import retrofit2.http.GET
import retrofit2.http.Query

/** Find care: specialties and procedures by name, and the providers near a ZIP code. */
interface QuanoTixService {
    /** The specialties or procedures ([mode]) whose names hold [query], name to code. */
    @GET("quanotix/care-types")
    suspend fun searchCareTypes(@Query("mode") mode: String, @Query("query") query: String): Map<String, String>

    /** The providers of [careType] (and [code], for a specialty or procedure) within [radius] miles of [zip]. */
    @GET("quanotix/providers")
    suspend fun searchProviders(
        @Query("careType") careType: String,
        @Query("code") code: String?,
        @Query("zip") zip: String,
        @Query("radius") radius: Int,
    ): ProviderSearch

    /** The locations of the providers covering the participant, nearest to [latitude], [longitude] first when given. */
    @GET("quanotix/locations")
    suspend fun coveredLocations(@Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?): List<Location>

    /** The plans of every carrier the providers accept. */
    @GET("quanotix/carriers")
    suspend fun carriers(): List<InsuranceCarrier>

    /** The providers found and, for a procedure, its estimated cost. */
    class ProviderSearch(val providers: List<Provider>, val costEstimate: Double?)
}
