package com.telnodor.fismobile.repository.model.account

/** Who an account's claims are paid to: the participant or the provider. */
enum class AutoReimbursementType { MYSELF, PROVIDER }
