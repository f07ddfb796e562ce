/*
 * Holds the current-or-next party and the last party, either of which may be absent, with getters
 * that turn missing data into null, an empty string or zero. Each party is parcelled behind an int
 * presence flag that the read constructor checks before building a PartyDetail.
 */
package com.velvomex.features.stockparty.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.coremodels.model.Money
import java.time.ZonedDateTime

data class StockPartyResponse(
    val currentOrNextParty: PartyDetail?,
    val lastParty: PartyDetail?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null
            else PartyDetail.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            if (it != 0)
                PartyDetail.CREATOR.createFromParcel(parcel)
            else null
        }
    )

    // Each party is preceded by a presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        currentOrNextParty?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        lastParty?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null when there is no current party or its stocks are null or empty; otherwise the first
     * logo's ticker.
     */
    val currentTicker: String?
        get() = currentOrNextParty?.stocks?.getOrNull(0)?.ticker

    val lastPartyName: String
        get() = lastParty?.name ?: ""

    val lastPartyAmount: Money
        get() = lastParty?.attendeesResponse?.dollarAmount?.let {
            Money(it.value)
        }
            ?: Money(0.0f)

    val lastPartyAttendeesCount: Int
        get() = lastParty?.attendeesResponse?.partierCount ?: 0

    val currentPartyStartTime: ZonedDateTime?
        get() = currentOrNextParty?.startTime

    companion object CREATOR : Parcelable.Creator<StockPartyResponse> {
        override fun createFromParcel(parcel: Parcel): StockPartyResponse {
            return StockPartyResponse(parcel)
        }

        override fun newArray(size: Int): Array<StockPartyResponse?> {
            return arrayOfNulls(size)
        }
    }

}
