package com.telnodor.fismobile.repository.model.drugs

import com.telnodor.fismobile.api.model.ApiPrescription
import java.io.Serializable

/** A prescription of the medicine cabinet: its copay, the days one fill lasts and the drug. */
data class Prescription(
    val copay: Double,
    val daysSupply: Int,
    val prescription: Drug?,
    val id: String? = null,
) : Serializable {
    /** [prescription], [daysSupply] and [copay] under the names the prescription edit click reads. */
    val drug: Drug? get() = prescription
    val days: Int get() = daysSupply
    val price: Double get() = copay
}

fun ApiPrescription.toPrescription() = Prescription(Copay, DaysSupply, Drug?.toDrug(), Id)

fun Prescription.toApiApiPrescription() = ApiPrescription(id, copay, daysSupply, prescription?.toApiDrug())
