package com.telnodor.fismobile.repository.model.twoFactorAuth

/** Outcome of a two-factor step: a code went out, the entered code was accepted, or no channel was chosen. */
enum class TwoFaResponse { CODE_SENT, VERIFIED, ERROR }
