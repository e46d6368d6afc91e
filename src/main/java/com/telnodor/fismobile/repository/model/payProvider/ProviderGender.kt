/*
 * Maps a gender string case-insensitively: f gives FEMALE, m gives MALE, and null or anything else
 * gives UNSPECIFIED.
 */
package com.telnodor.fismobile.repository.model.payProvider

import java.util.Locale

enum class ProviderGender {
    MALE, FEMALE, UNSPECIFIED;

    companion object {
        fun getGenderByString(gender: String?): ProviderGender {
            // Locale.ROOT keeps lowercasing independent of the device locale.
            return when (gender?.lowercase(Locale.ROOT)) {
                "f" -> FEMALE
                "m" -> MALE
                else -> UNSPECIFIED
            }
        }
    }
}
