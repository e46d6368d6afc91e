/*
 * Parcels a uuid and name pair, written and read in that order. Education embeds it by calling
 * writeToParcel and CREATOR directly, so this layout is also part of Education's parcel format.
 */
package com.telnodor.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class EducationDetails(val uuid: String, val name: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(name)
    }

    class Creator : Parcelable.Creator<EducationDetails> {
        override fun createFromParcel(source: Parcel): EducationDetails =
                EducationDetails(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<EducationDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EducationDetails> = EducationDetails.Creator()
    }
}
