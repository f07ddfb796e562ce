package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable

/**
 * What is known of the account holder's identity. Parcelled inline by StashAccount2, so the
 * writes and the reads in the creator must stay in the same order.
 */
data class Identity2(
    val firstName: String?,
    val citizenshipCountry: String?,
    val address: String?,
    val hasSsn: Boolean
) : Parcelable {

    override fun toString(): String =
        "Identity(firstName=$firstName, citizenshipCountry=$citizenshipCountry, address=$address, hasSsn=$hasSsn)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(citizenshipCountry)
        dest.writeString(address)
        dest.writeInt(if (hasSsn) 1 else 0)
    }

    class IdentityCreator : Parcelable.Creator<Identity2> {
        override fun createFromParcel(parcel: Parcel): Identity2 =
            Identity2(
                firstName = parcel.readString(),
                citizenshipCountry = parcel.readString(),
                address = parcel.readString(),
                hasSsn = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<Identity2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Identity2> = IdentityCreator()
    }
}
