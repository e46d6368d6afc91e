/*
 * Converts find-care insurance between its API form and the app model. Both mappers copy carrier
 * name, plan name and uuid in that order.
 */
package com.telnodor.fismobile.repository.model.quanotix

import com.telnodor.fismobile.api.model.ApiParticipantInsurance

/** The insurance carrier and plan find-care searches with. */
data class ParticipantInsurance(val carrierName: String?, val planName: String?, val uuid: String?)

fun ApiParticipantInsurance.toParticipantInsurance() = ParticipantInsurance(CarrierName, PlanName, Uuid)

fun ParticipantInsurance.toApiParticipantInsurance() = ApiParticipantInsurance(carrierName, planName, uuid)
