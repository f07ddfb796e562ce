/*
 * Describes one party with its id, start and end times, name, optional stock logos and attendee
 * summary. Moshi reads it from JSON, and it travels between Android components as a Parcelable.
 * Each nested value writes itself into the same parcel, so the read constructor must consume
 * fields in exactly the write order.
 */
package com.velvomex.features.stockparty.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.time.ZonedDateTime

data class PartyDetail(
    val partyId: PartyId,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val name: String,
    val stocks: List<StockLogo>?,
    @Json(name = "size")
    val attendeesResponse: AttendeesCountResponse
) : Parcelable {
    constructor(parcel: Parcel) : this(
        PartyId.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as ZonedDateTime,
        parcel.readSerializable() as ZonedDateTime,
        parcel.readString() as String,
        parcel.readInt().let {
            if (it == 0) null
            else {
                val size = parcel.readInt()
                // An empty list is written as flag 1 and size 0, so it reads back as an empty
                // list, not null.
                ArrayList<StockLogo>(size).apply {
                    repeat(size) { add(StockLogo.CREATOR.createFromParcel(parcel)) }
                }
            }
        },
        AttendeesCountResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        partyId.writeToParcel(dest, flags)
        dest.writeSerializable(startTime)
        dest.writeSerializable(endTime)
        dest.writeString(name)
        // Presence flag, then the list size and its items
        if (stocks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stocks.size)
            stocks.forEach { it.writeToParcel(dest, flags) }
        }
        attendeesResponse.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartyDetail> {
        override fun createFromParcel(parcel: Parcel): PartyDetail {
            return PartyDetail(parcel)
        }

        override fun newArray(size: Int): Array<PartyDetail?> {
            return arrayOfNulls(size)
        }
    }
}
