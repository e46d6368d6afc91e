package com.telnodor.fismobile.repository.model.provider

/** A place where a provider sees patients: its [address], its phones and where it is. */
data class Location(val address: String?, val phoneNumbers: List<PhoneNumber>?, val latitude: Double?, val longitude: Double?)

/** One phone number of a [Location]. */
data class PhoneNumber(val phone: String)
