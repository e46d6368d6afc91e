/*
 * Carries a four-part address across Android Parcels. writeToParcel writes city, state, street and
 * zip as strings in that order. The nested Creator, exposed through the static CREATOR field,
 * reads them back in the same order.
 */
package com.telnodor.fismobile.repository.model.provider

import android.os.Parcel
import android.os.Parcelable

data class AddressDetail(val city: String, val state: String, val street: String, val zip: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(city)
        writeString(state)
        writeString(street)
        writeString(zip)
    }

    class Creator : Parcelable.Creator<AddressDetail> {
        /**
         * Parcel reads are positional, so this order must match writeToParcel.
         */
        override fun createFromParcel(source: Parcel): AddressDetail = AddressDetail(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
        )

        override fun newArray(size: Int): Array<AddressDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressDetail> = AddressDetail.Creator()
    }
}
