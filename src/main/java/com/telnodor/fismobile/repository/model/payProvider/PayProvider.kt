/*
 * Models a pay provider's address, contact, identity and status data as a Parcelable, with a
 * default for every field; countryCde defaults to US. writeToParcel writes all sixteen fields in
 * declaration order, and CREATOR.createFromParcel reads them back in that order with matching
 * types. Adding, removing or reordering a field therefore means changing both methods together.
 * Every string is read with !!, which holds for parcels this class writes because all string
 * properties are non-null.
 */
package com.telnodor.fismobile.repository.model.payProvider

import android.os.Parcel
import android.os.Parcelable

/**
 * This class's responsibility represent the pay provider.
 */
data class PayProvider(
    val addr1: String = "",
    val addr2: String = "",
    val city: String = "",
    val countryCde: String = "US",
    val insertFirstName: String = "",
    val insertLastName: String = "",
    val payProviderKey: Long = 0,
    val phone: String = "",
    val providerEin: String = "",
    val providerId: String = "",
    val providerName: String = "",
    val state: String = "",
    val statusCde: Int = 0,
    val statusDesc: String = "",
    val tpaId: String = "",
    val zip: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PayProvider> {
        override fun createFromParcel(source: Parcel): PayProvider {
            // The argument order must track writeToParcel exactly. One wrong type, such as readInt
            // for the Long key, would shift every later value.
            return PayProvider(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PayProvider?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addr1)
        dest.writeString(addr2)
        dest.writeString(city)
        dest.writeString(countryCde)
        dest.writeString(insertFirstName)
        dest.writeString(insertLastName)
        // payProviderKey is the only Long, so it is the seventh value and is read with readLong.
        dest.writeLong(payProviderKey)
        dest.writeString(phone)
        dest.writeString(providerEin)
        dest.writeString(providerId)
        dest.writeString(providerName)
        dest.writeString(state)
        // statusCde is the only Int, so it is the thirteenth value and is read with readInt.
        dest.writeInt(statusCde)
        dest.writeString(statusDesc)
        dest.writeString(tpaId)
        dest.writeString(zip)
    }
}
