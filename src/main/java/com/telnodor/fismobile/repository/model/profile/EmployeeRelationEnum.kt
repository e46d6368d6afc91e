package com.telnodor.fismobile.repository.model.profile

import androidx.annotation.StringRes
import com.telnodor.fismobile.R

/** How a dependent is related to the employee, as the server codes it. */
enum class EmployeeRelationEnum(@JvmField val relationshipCode: Int, @JvmField @StringRes val titleRes: Int) {
    SPOUSE(1, R.string.relationship_spouse),
    CHILD(2, R.string.relationship_child),
    DOMESTIC_PARTNER(3, R.string.relationship_domestic_partner),
    OTHER(4, R.string.relationship_other);

    companion object {
        @JvmStatic
        fun fromCode(code: Int?) = values().firstOrNull { it.relationshipCode == code }
    }
}
