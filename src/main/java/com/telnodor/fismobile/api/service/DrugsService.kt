package com.telnodor.fismobile.api.service

import com.telnodor.fismobile.api.model.ApiDrug
import com.telnodor.fismobile.api.model.ApiDrugOffer
import retrofit2.http.GET
import retrofit2.http.Query

/** The drug database: drugs whose name or aliases match the text typed. */
interface DrugsService {
    @GET("zenvilio/drugs")
    suspend fun searchDrugs(@Query("query") query: String?): List<ApiDrug>

    /** The drug's savings offers at the pharmacies within the participant's radius, cheapest first. */
    @GET("zenvilio/drugs/savings")
    suspend fun savings(@Query("ndc") ndc: String?): List<ApiDrugOffer>
}
