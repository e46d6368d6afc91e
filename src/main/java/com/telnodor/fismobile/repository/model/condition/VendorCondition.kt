package com.telnodor.fismobile.repository.model.condition

/** A chronic condition the funding calculator offers. */
data class VendorCondition(val id: String, val displayName: String)
