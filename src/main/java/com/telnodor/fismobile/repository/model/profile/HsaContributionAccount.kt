/*
 * Makes an HSA contribution account Parcelable by hand. It writes the key as an int and then six
 * strings in a fixed order, which the creator reads back the same way.
 */
package com.telnodor.fismobile.repository.model.profile

import android.os.Parcel
import android.os.Parcelable

/** An outside bank account the participant contributes to the HSA from; [key] is the server's id. */
data class HsaContributionAccount(
    val key: Int,
    val nickname: String,
    val bankName: String,
    val number: String,
    val routingNumber: String,
    val type: AccountType?,
    val dataPartnerId: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(key)
        // The account type goes in as its enum name, or null when absent.
        listOf(nickname, bankName, number, routingNumber, type?.name, dataPartnerId).forEach(dest::writeString)
    }

    companion object CREATOR : Parcelable.Creator<HsaContributionAccount> {
        /**
         * The first four strings are asserted non-null, which holds for data written by
         * writeToParcel. A null type name reads back as a null type.
         */
        override fun createFromParcel(source: Parcel) = HsaContributionAccount(
            source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()?.let { AccountType.valueOf(it) }, source.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<HsaContributionAccount>(size)
    }
}
