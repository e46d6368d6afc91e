package com.telnodor.fismobile.repository.model.quanotix

/** A plan ([planName], shown as [displayName]) of the carrier [carrierName] that find care knows. */
data class InsuranceCarrier(val uuid: String, val carrierName: String, val planName: String, val displayName: String?)
