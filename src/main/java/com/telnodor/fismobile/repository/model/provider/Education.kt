/*
 * Parcels an education entry whose details may be absent. An int flag written before the optional
 * EducationDetails tells the reader whether to decode it, and year follows in either case.
 */
package com.telnodor.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Education(val type: String, val education: EducationDetails?, val year: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        // Writes 0 when there are no details, or 1 followed by the nested fields inline.
        if (null == education) writeInt(0) else {
            writeInt(1)
            education.writeToParcel(this, flags)
        }
        writeInt(year)
    }

    class Creator : Parcelable.Creator<Education> {
        override fun createFromParcel(source: Parcel): Education = Education(
                source.readString()!!,
                source.readInt().let { if (it == 0) null else EducationDetails.CREATOR.createFromParcel(source) },
                source.readInt()
        )

        override fun newArray(size: Int): Array<Education?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Education> = Education.Creator()
    }
}
