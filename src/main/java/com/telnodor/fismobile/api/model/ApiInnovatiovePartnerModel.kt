/*
 * Holds a store URL and a utm_source string and passes them between Android components as a
 * Parcelable. writeToParcel writes both strings in a fixed order, and Creator reads them back in
 * that same order. CREATOR exposes Creator to the platform.
 */
package com.telnodor.fismobile.api.model

import android.os.Parcel
import android.os.Parcelable

data class ApiInnovatiovePartnerModel(

        val FsaStoreUrl: String,
        val Utm_source: String

) : Parcelable {

    // Same value as FsaStoreUrl, exposed under a second name
    val getFsaStoreUrl: String
        get() = FsaStoreUrl

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(FsaStoreUrl)
        out.writeString(Utm_source)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (other !is ApiInnovatiovePartnerModel)
            return false
        return other.FsaStoreUrl == FsaStoreUrl
                && other.Utm_source == Utm_source
    }

    override fun hashCode(): Int {
        return FsaStoreUrl.hashCode() * 31 + Utm_source.hashCode()
    }

    class Creator : Parcelable.Creator<ApiInnovatiovePartnerModel> {
        override fun createFromParcel(parcel: Parcel): ApiInnovatiovePartnerModel {
            // The !! throws on a null string, but writeToParcel writes only the two non-null
            // properties.
            val fsaStoreUrl = parcel.readString()!!
            val utm_source = parcel.readString()!!
            return ApiInnovatiovePartnerModel(fsaStoreUrl, utm_source)
        }

        override fun newArray(size: Int): Array<ApiInnovatiovePartnerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiInnovatiovePartnerModel> = Creator()
    }

}
