package com.telnodor.fismobile.api.model

/** A prescription of the medicine cabinet: the drug, its copay and the days one fill lasts. */
data class ApiPrescription(
    val Id: String?,
    val Copay: Double,
    val DaysSupply: Int,
    val Drug: ApiDrug?,
)

/** A drug as the drug database describes it. */
data class ApiDrug(
    val Name: String?,
    val Description: String?,
    val Route: String?,
    val Aliases: List<String>?,
    val Pharmaclasses: List<String>?,
    val LinkLabel: String?,
    val LinkDrugbank: String?,
    val LinkSelector: String?,
    val LinkPharmacology: String?,
    val LinkNada: String?,
    val BrandOrGeneric: String?,
    val Ndc: String?,
)
