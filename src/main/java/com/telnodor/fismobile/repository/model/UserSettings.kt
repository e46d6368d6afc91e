package com.telnodor.fismobile.repository.model

/**
 * A saved user's entry: the AES initialisation vector wrapped with the keystore public key, the
 * encrypted credentials, and whether the user signs in with biometrics.
 */
data class UserSettings(val aesKey: String, val credentials: String, val useBiometric: Boolean)
