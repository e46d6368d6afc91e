/*
 * Writes an investor and its account details to an Android Parcel and rebuilds them in a set
 * order: the investor, then the account count, then each account. createFromParcel must read in
 * exactly that order.
 */
package com.telnodor.fismobile.repository.model.investor

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class InvestorInfo(
    val investor: Investor,
    val accounts: List<InvestorAccountWithDetails>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        investor.writeToParcel(parcel, flags)
        // Accounts are written as a size followed by each entry
        parcel.writeInt(accounts.size)
        for (details in accounts) {
            details.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvestorInfo> {
        override fun createFromParcel(parcel: Parcel): InvestorInfo {
            // The investor has to be read before the count. Reading the count first would misalign
            // every field read after it.
            val investor = Investor.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val accounts = ArrayList<InvestorAccountWithDetails>(size)
            for (i in 0 until size) {
                accounts.add(InvestorAccountWithDetails.CREATOR.createFromParcel(parcel))
            }
            return InvestorInfo(investor, accounts)
        }

        override fun newArray(size: Int): Array<InvestorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
