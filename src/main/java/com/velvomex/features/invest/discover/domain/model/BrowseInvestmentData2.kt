/*
 * Pairs a collection with a sector and parcels them by delegating to each part, writing the
 * collection first and the sector second.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BrowseInvestmentData2(
    val collection: BrowseCollection2,
    val sector: BrowseSector2
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, collection then sector, because the parcel
     * carries no field markers. Swapping the order on either side breaks the read.
     */
    constructor(parcel: Parcel) : this(
        BrowseCollection2.CREATOR.createFromParcel(parcel),
        BrowseSector2.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        collection.writeToParcel(parcel, flags)
        sector.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "BrowseInvestmentData(collection=$collection, sector=$sector)"

    companion object CREATOR : Parcelable.Creator<BrowseInvestmentData2> {
        override fun createFromParcel(parcel: Parcel): BrowseInvestmentData2 {
            return BrowseInvestmentData2(parcel)
        }

        override fun newArray(size: Int): Array<BrowseInvestmentData2?> {
            return arrayOfNulls(size)
        }
    }
}
