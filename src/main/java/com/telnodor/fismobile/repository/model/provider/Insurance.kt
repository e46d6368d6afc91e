/*
 * Parcels an insurance plan record as six strings in a fixed order. The nested Creator reads them
 * back through the static CREATOR field that Android looks up when unparcelling.
 */
package com.telnodor.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class Insurance(
        val uuid: String,
        val carrierAssociation: String,
        val carrierBrand: String,
        val carrierName: String,
        val displayName: String,
        val planName: String) : Parcelable {

    override fun describeContents() = 0

    /**
     * A parcel stores no field names, so any change to this order needs the same change in
     * createFromParcel, or the values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(uuid)
        writeString(carrierAssociation)
        writeString(carrierBrand)
        writeString(carrierName)
        writeString(displayName)
        writeString(planName)
    }

    class Creator : Parcelable.Creator<Insurance> {
        /**
         * The !! calls satisfy the nullable readString type, since every field written above is
         * non-null.
         */
        override fun createFromParcel(source: Parcel): Insurance = Insurance(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        /**
         * Used for typed Insurance arrays, and every element starts as null.
         */
        override fun newArray(size: Int): Array<Insurance?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Insurance> = Insurance.Creator()
    }
}
