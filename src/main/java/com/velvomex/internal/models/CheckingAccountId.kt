/*
 * Wraps a UUID as a checking account id and parcels it as a single Serializable value. The parent
 * CheckingAccount writes and reads it inline through these methods, with no class header.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class CheckingAccountId(
    val uuid: UUID
) : Parcelable {
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CheckingAccountId> {
            override fun createFromParcel(parcel: Parcel) = CheckingAccountId(
                parcel.readSerializable() as UUID
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckingAccountId?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uuid)
    }
}
