/*
 * Lets an investment account travel in a Parcel. It writes the id and then the market value, and
 * the creator reads them back in that same order.
 */
package com.telnodor.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable

/** One investment account of an [Investor]: its id and market value. */
data class InvestorAccountWithDetails(val accountId: String?, val marketValue: Double) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeDouble(marketValue)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InvestorAccountWithDetails> {
        /**
         * Reads must follow the write order in writeToParcel, or the fields get mixed up.
         */
        override fun createFromParcel(parcel: Parcel) = InvestorAccountWithDetails(parcel.readString(), parcel.readDouble())

        override fun newArray(size: Int): Array<InvestorAccountWithDetails?> = arrayOfNulls(size)
    }
}
