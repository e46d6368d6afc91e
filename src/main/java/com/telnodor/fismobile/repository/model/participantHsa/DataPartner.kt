/*
 * Holds one data partner's identifiers and bank account keys so Android can pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Each nullable Int key is written as a 0 or 1 presence flag, and the value
 * follows only when the flag is 1; reading mirrors this.
 */
package com.telnodor.fismobile.repository.model.participantHsa

import android.os.Parcel
import android.os.Parcelable

data class DataPartner(
    val bankDepositNum: String?,
    val dataPartnerId: String,
    val depositPhyBankAcckKey: Int?,
    val manPhysBankAcctKey: Int?,
    val partnerName: String,
    val posPhysBankAcctKey: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<DataPartner> {
        override fun createFromParcel(source: Parcel): DataPartner {
            // Reads fields in writeToParcel's order. The !! on dataPartnerId and partnerName
            // throws if the parcel holds a null there.
            return DataPartner(
                source.readString(),
                source.readString()!!,
                if (source.readInt() == 0) null else {
                    source.readInt()
                },
                if (source.readInt() == 0) null else {
                    source.readInt()
                },
                source.readString()!!,
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<DataPartner?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankDepositNum)
        dest.writeString(dataPartnerId)
        // nullable ints are written as a presence flag followed by the value
        if (depositPhyBankAcckKey == null) dest.writeInt(0) else dest.writeInt(1); depositPhyBankAcckKey?.let { dest.writeInt(it) }
        if (manPhysBankAcctKey == null) dest.writeInt(0) else dest.writeInt(1); manPhysBankAcctKey?.let { dest.writeInt(it) }
        dest.writeString(partnerName)
        dest.writeString(posPhysBankAcctKey)
    }
}
