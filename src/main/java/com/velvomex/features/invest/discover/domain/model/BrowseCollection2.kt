/*
 * Pairs a header string with a list of collection tiles and round-trips them through a Parcel. The
 * header goes first, then the tile count, then each tile in its own parcel format.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BrowseCollection2 (
    val header: String,
    val tiles: List<BrowseCollectionTile2>
) : Parcelable {
    /**
     * The count read first decides how many tiles are built, so a count of zero gives an empty
     * list. A null header throws on the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { BrowseCollectionTile2.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeInt(tiles.size)
        for (tile in tiles) {
            tile.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "BrowseCollection(header=$header, tiles=$tiles)"

    companion object CREATOR : Parcelable.Creator<BrowseCollection2> {
        override fun createFromParcel(parcel: Parcel): BrowseCollection2 {
            return BrowseCollection2(parcel)
        }

        override fun newArray(size: Int): Array<BrowseCollection2?> {
            return arrayOfNulls(size)
        }
    }
}
