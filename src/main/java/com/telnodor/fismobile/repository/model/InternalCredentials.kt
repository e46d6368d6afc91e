package com.telnodor.fismobile.repository.model

/** What is stored, encrypted, for a user who saves credentials on this device. */
data class InternalCredentials(val password: String?)
