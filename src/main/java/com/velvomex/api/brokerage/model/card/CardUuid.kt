/*
 * Wraps a UUID so it can be passed through a Parcel: writeToParcel writes it as one Serializable
 * value, and Creator reads that value back.
 */
package com.velvomex.api.brokerage.model.card

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class CardUuid (
    val id: UUID
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
    }

    class Creator : Parcelable.Creator<CardUuid> {
        override fun createFromParcel(parcel: Parcel): CardUuid {
            // This must mirror writeToParcel's single writeSerializable, because a null or
            // non-UUID value makes the cast throw.
            return CardUuid(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<CardUuid?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardUuid> = Creator()
    }
}
