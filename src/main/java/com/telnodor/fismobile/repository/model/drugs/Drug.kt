package com.telnodor.fismobile.repository.model.drugs

import com.telnodor.fismobile.api.model.ApiDrug
import java.io.Serializable

/** A drug of the drug database; [brandOrGeneric] is "Brand" or "Generic". */
data class Drug(
    val name: String?,
    val description: String?,
    val route: String?,
    val aliases: List<String>?,
    val pharmaclasses: List<String>?,
    val linkLabel: String?,
    val linkDrugbank: String?,
    val linkSelector: String?,
    val linkPharmacology: String?,
    val linkNada: String?,
    val brandOrGeneric: String?,
    val ndc: String? = null,
) : Serializable {
    /** The drug's id as the savings analytics send it: its NDC. */
    val id: String? get() = ndc
}

fun ApiDrug.toDrug() = Drug(Name, Description, Route, Aliases, Pharmaclasses, LinkLabel, LinkDrugbank,
    LinkSelector, LinkPharmacology, LinkNada, BrandOrGeneric, Ndc)

fun Drug.toApiDrug() = ApiDrug(name, description, route, aliases, pharmaclasses, linkLabel, linkDrugbank,
    linkSelector, linkPharmacology, linkNada, brandOrGeneric, ndc)
