package com.telnodor.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable

/** The holder of HSA investment accounts, by name; parcelled first in [InvestorInfo]. */
data class Investor(val name: String?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Investor> {
        override fun createFromParcel(parcel: Parcel) = Investor(parcel.readString())

        override fun newArray(size: Int): Array<Investor?> = arrayOfNulls(size)
    }
}
