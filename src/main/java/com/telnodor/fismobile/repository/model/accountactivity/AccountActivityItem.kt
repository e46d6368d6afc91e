package com.telnodor.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

/** One row of the account activity (a claim, card transaction, deposit, ...), by its id and description. */
data class AccountActivityItem(val id: String, val description: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<AccountActivityItem> {
        override fun createFromParcel(source: Parcel) = AccountActivityItem(source.readString()!!, source.readString())

        override fun newArray(size: Int) = arrayOfNulls<AccountActivityItem>(size)
    }
}
