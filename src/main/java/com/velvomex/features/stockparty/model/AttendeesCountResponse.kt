/*
 * Holds how many people attended a party and their dollar total, and makes the pair Parcelable so
 * it can travel inside PartyDetail.
 */
package com.velvomex.features.stockparty.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.coremodels.model.Money

data class AttendeesCountResponse(
    val partierCount: Int,
    val dollarAmount: Money
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: the count as an int, then the amount as
     * a Serializable cast to Money.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as Money
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(partierCount)
        dest.writeSerializable(dollarAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttendeesCountResponse> {
        override fun createFromParcel(parcel: Parcel): AttendeesCountResponse {
            return AttendeesCountResponse(parcel)
        }

        override fun newArray(size: Int): Array<AttendeesCountResponse?> {
            return arrayOfNulls(size)
        }
    }
}
