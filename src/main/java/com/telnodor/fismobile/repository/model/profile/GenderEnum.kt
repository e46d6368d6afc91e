/*
 * Maps the server's gender codes to enum values and their display strings.
 */
package com.telnodor.fismobile.repository.model.profile

import androidx.annotation.StringRes
import com.telnodor.fismobile.R

/** A person's gender as the server codes it. */
enum class GenderEnum(@JvmField val genderCode: String, @JvmField @StringRes val titleRes: Int) {
    UNSPECIFIED("U", R.string.gender_unspecified),
    MALE("M", R.string.gender_male),
    FEMALE("F", R.string.gender_female);

    companion object {
        /**
         * Matching ignores case, so "m" gives MALE. A null or unknown code falls back to
         * UNSPECIFIED.
         */
        @JvmStatic
        fun fromCode(code: String?) = values().firstOrNull { it.genderCode.equals(code, true) } ?: UNSPECIFIED
    }
}
