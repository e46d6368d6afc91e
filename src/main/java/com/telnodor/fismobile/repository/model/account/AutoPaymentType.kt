package com.telnodor.fismobile.repository.model.account

/** Auto-payment of an account's claims on or off. */
enum class AutoPaymentType { OPT_IN, OPT_OUT }
