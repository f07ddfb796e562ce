/*
 * Carries a titled group of browse tiles across Android Parcels. writeToParcel writes the header,
 * then the tile count, then each tile. createFromParcel reads these back in the same order, so the
 * two methods must change together.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BrowseSector2(val header: String, val tiles: List<BrowseSectorTile2>) : Parcelable {
    override fun toString(): String = "BrowseSector(header=$header, tiles=$tiles)"

    class BrowseSectorCreator : Parcelable.Creator<BrowseSector2> {
        override fun createFromParcel(parcel: Parcel): BrowseSector2 {
            val header = parcel.readString()!!
            // The count tells how many tile records follow. For example, 3 reads three tiles one
            // after another, and 0 gives an empty list.
            val tilesSize = parcel.readInt()
            val tiles =
                List(tilesSize) { BrowseSectorTile2.CREATOR.createFromParcel(parcel) }
            return BrowseSector2(header, tiles)
        }

        override fun newArray(size: Int): Array<BrowseSector2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowseSector2> = BrowseSectorCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeInt(tiles.size)
        // Each tile writes its own fields through its own writer.
        tiles.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

}
