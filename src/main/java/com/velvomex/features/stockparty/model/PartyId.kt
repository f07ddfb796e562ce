/*
 * Wraps a party's UUID in a typed, parcelable id. The UUID is written and read back as a single
 * Serializable, so PartyDetail can embed it through CREATOR.
 */
package com.velvomex.features.stockparty.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class PartyId(val value: UUID) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UUID
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartyId> {
        override fun createFromParcel(parcel: Parcel): PartyId {
            return PartyId(parcel)
        }

        override fun newArray(size: Int): Array<PartyId?> {
            return arrayOfNulls(size)
        }
    }
}
