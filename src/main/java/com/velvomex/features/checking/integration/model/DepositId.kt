/*
 * Wraps a UUID as a deposit identifier and lets it cross an Android Parcel by writing the UUID
 * through Java serialization.
 */
package com.velvomex.features.checking.integration.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * unique identifier for a deposit
 *
 * @param uuid the ID
 */
data class DepositId(
    val uuid: UUID
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DepositId> {
        override fun createFromParcel(parcel: Parcel): DepositId {
            // The cast fails if the value read is null or is not a UUID.
            return DepositId(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<DepositId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositId> = Creator()
    }
}
