/*
 * Groups bookmarked cards into an ETF list and a company list and carries them through an Android
 * Parcel. The Parcel constructor reads etfs before companies, matching the order writeToParcel
 * uses, so both sides must keep that order. An empty list is written as just a zero count.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BrowseBookmarkData2 (
    val etfs: List<BrowseBookmarkedCard2>,
    val companies: List<BrowseBookmarkedCard2>
) : Parcelable {
    // Each list is stored as its size followed by the cards, without per-item markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { BrowseBookmarkedCard2.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { BrowseBookmarkedCard2.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(etfs.size)
        for (card in etfs) {
            card.writeToParcel(parcel, flags)
        }
        parcel.writeInt(companies.size)
        for (card in companies) {
            card.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The printed name leaves out the 2 at the end of the class name.
     */
    override fun toString(): String =
        "BrowseBookmarkData(etfs=$etfs, companies=$companies)"

    companion object CREATOR : Parcelable.Creator<BrowseBookmarkData2> {
        override fun createFromParcel(parcel: Parcel): BrowseBookmarkData2 {
            return BrowseBookmarkData2(parcel)
        }

        override fun newArray(size: Int): Array<BrowseBookmarkData2?> {
            return arrayOfNulls(size)
        }
    }
}
