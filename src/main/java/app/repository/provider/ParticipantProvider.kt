package app.repository.provider

import retrofit2.Response
import com.telnodor.fismobile.api.model.ApiInnovatiovePartnerModel
import com.telnodor.fismobile.api.model.ApiParticipant
import com.telnodor.fismobile.api.model.ApiParticipantInsurance
import com.telnodor.fismobile.api.model.ApiPharmacy
import com.telnodor.fismobile.api.model.ApiPrescription
import com.telnodor.fismobile.api.sma_service.ParticipantService
import com.telnodor.fismobile.repository.model.drugs.DrugParticipant
import com.telnodor.fismobile.repository.model.drugs.Prescription
import com.telnodor.fismobile.repository.model.drugs.toApiApiPrescription
import com.telnodor.fismobile.repository.model.drugs.toApiParticipant
import com.telnodor.fismobile.repository.model.drugs.toParticipant
import com.telnodor.fismobile.repository.model.drugs.toPrescription
import com.telnodor.fismobile.repository.model.quanotix.ParticipantInsurance
import com.telnodor.fismobile.repository.model.quanotix.toApiParticipantInsurance
import com.telnodor.fismobile.repository.model.opportunity.OpportunitySummary
import com.telnodor.fismobile.repository.model.opportunity.OpportunitySummaryResponse
import com.telnodor.fismobile.repository.model.pharmacy.Pharmacy
import com.telnodor.fismobile.repository.model.pharmacy.toApiPharmacy

/** Participant provider which provides remote capabilities for working with
 * participant, prescription, insurance and pharmacy information. */
class ParticipantProvider(val service: ParticipantService) {

    /**
     * This fixed widget name is sent with every innovative partner lookup, together with the url
     * the caller supplies.
     */
    private val opportunityWidgetName = "tpa acmebenefits portal opportunity widget"

    /** Adds a new prescription to the current user's set of prescriptions.
     *
     * @param prescription [Prescription] A new prescription to add.
     * @return [Prescription] The prescription added to the participant.
     */
    suspend fun addPrescription(prescription: Prescription): Prescription {
        // The request must be converted to the API model before sending, and the reply is mapped
        // back, so callers only handle Prescription.
        val apiPrescription: ApiPrescription = prescription.toApiApiPrescription()
        return service.addPrescription(apiPrescription).toPrescription()
    }

    /**
     * Returns the innovative partner's FSA store url.
     * @return Innovative partner url, or null when the response has no body.
     */
    suspend fun getInnovativePartnerUrl(url: String): String? {
        // The third argument is always false, so callers cannot change it.
        val response = service.getInnovativePartnerUrl(url, opportunityWidgetName, false)
        val body: ApiInnovatiovePartnerModel? = response.body()
        // The result is null both when the response has no body and when the body holds no store
        // url.
        return body?.getFsaStoreUrl
    }

    /** Returns the current participant's drug information. */
    suspend fun getParticipant(): DrugParticipant {
        return service.getParticipant().toParticipant()
    }

    /**
     * Sets the participants insurance information.
     * @param [insurance] Participant insurance changes to submit.
     * @return [DrugParticipant] Updated participant information.
     */
    suspend fun setInsurance(insurance: ParticipantInsurance): DrugParticipant {
        val healthInsurance: ApiParticipantInsurance = insurance.toApiParticipantInsurance()
        return service.setInsurance(healthInsurance).toParticipant()
    }

    /** Sets the participants pharmacy information.
     * @param [pharmacy] Participant pharmacy changes to submit.
     * @return [DrugParticipant] Updated participant.
     */
    suspend fun setPharmacy(pharmacy: Pharmacy): DrugParticipant {
        val participantPharmacy: ApiPharmacy = pharmacy.toApiPharmacy()
        return service.setPharmacy(participantPharmacy).toParticipant()
    }

    /** Returns summary header information for the current user.
     *
     * @param [product] Product value passed to the service.
     * @param [refresh] Refresh flag passed to the service.
     * @param [skipHeaderRefresh] Header refresh flag passed to the service.
     * @return [OpportunitySummaryResponse] Participant, opportunity summary header information and participant id.
     */
    suspend fun summary(
        product: String,
        refresh: Boolean,
        skipHeaderRefresh: Boolean
    ): OpportunitySummaryResponse<DrugParticipant> {
        val response = service.summary(product, refresh, skipHeaderRefresh)
        val apiParticipant: ApiParticipant? = response.body()
        // With no body the participant stays null, but the header summary and participant id are
        // still read, so a bodiless response still returns usable summary data.
        val participant = apiParticipant?.toParticipant()
        val summary = getSummaryFromHeaders(response)
        // A missing X-ParticipantId header yields an empty string, so callers always get a
        // non-null participant id and must treat an empty one as absent.
        val participantId = response.raw().headers["X-ParticipantId"] ?: ""
        return OpportunitySummaryResponse(participant, summary, participantId)
    }

    /** Returns summary header information for the current user.
     *
     * @param [productCode] Product value passed to the service.
     * @param [refresh] Refresh flag passed to the service.
     * @return [OpportunitySummaryResponse] Response body, opportunity summary header information and participant id.
     */
    suspend fun summaryInSession(
        productCode: String,
        refresh: Boolean
    ): OpportunitySummaryResponse<String> {
        val response = service.summaryInSession(productCode, refresh)
        // The summary comes only from the headers, so it is filled in the same way whatever the
        // body holds.
        val summary = getSummaryFromHeaders(response)
        // An absent X-ParticipantId header gives an empty string here too, matching summary.
        val participantId = response.raw().headers["X-ParticipantId"] ?: ""
        return OpportunitySummaryResponse(response.body(), summary, participantId)
    }

    /** Update a participant's information.
     *
     * @param [participant] Changed details of a participant.
     * @return [DrugParticipant] Updated participant information from the backend.
     */
    suspend fun updateParticipant(participant: DrugParticipant): DrugParticipant {
        val apiParticipant = participant.toApiParticipant()
        return service.updateParticipant(apiParticipant).toParticipant()
    }

    /** Update an existing prescription for the user.
     *
     * @param [id] Unique identifier of the prescription to update.
     * @param [prescription] A prescription that have fields that have been updated.
     * @return [Prescription] Updated prescription.
     */
    suspend fun updatePrescription(id: String, prescription: Prescription): Prescription {
        val apiPrescription: ApiPrescription = prescription.toApiApiPrescription()
        return service.updatePrescription(id, apiPrescription).toPrescription()
    }

    /** Read the header info that contains the summary */
    private fun getSummaryFromHeaders(response: Response<*>): OpportunitySummary {
        // A missing X-Score or X-OpportunityCount header counts as 0, but a value that is not a
        // whole number makes toInt throw, and the exception propagates out of summary and
        // summaryInSession.
        val headers = response.raw().headers
        return OpportunitySummary(
            score = headers["X-Score"]?.toInt() ?: 0,
            scheduledMessageCount = headers["X-OpportunityCount"]?.toInt() ?: 0,
            tpaAaid = headers["X-TpaAaid"] ?: "",
            tpaUtmSource = headers["X-TpaUtmSource"] ?: ""
        )
    }
}
