/*
 * First adds a placeholder prescription with copay 0, one day of supply and a drug whose fields
 * are all null. Then it reads the participant and deletes each listed prescription by id.
 */
package app.zenvilio

import com.telnodor.fismobile.repository.model.drugs.Drug
import com.telnodor.fismobile.repository.model.drugs.Prescription

suspend fun ZenviLioViewModel.resetParticipantCoroutine() {
    participantProvider.addPrescription(
        Prescription(
            copay = 0.0,
            daysSupply = 1,
            prescription = Drug(
                name = null,
                description = null,
                route = null,
                aliases = null,
                pharmaclasses = null,
                linkLabel = null,
                linkDrugbank = null,
                linkSelector = null,
                linkPharmacology = null,
                linkNada = null,
                brandOrGeneric = null
            )
        )
    )

    // A null prescriptions list means nothing is deleted; the deletes run one after another in
    // list order.
    participantProvider.getParticipant().run {
        prescriptions?.forEach { prescription ->
            participantProvider.service.deletePrescription(prescription.id ?: "")
        }
    }
}
