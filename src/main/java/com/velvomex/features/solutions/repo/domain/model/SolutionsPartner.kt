/*
 * Holds one partner's titled list of solution tiles plus a selection flag, and flattens it into an
 * Android Parcel and back. writeToParcel and createFromParcel must handle the fields in the same
 * order: title, tile count, each tile, then the flag.
 */
package com.velvomex.features.solutions.repo.domain.model

import android.os.Parcelable

data class SolutionsPartner(
    val title: String,
    val tiles: List<SolutionsTile>,
    val selected: Boolean
) : Parcelable {

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(title)
        // The count is written first so the reader can size its list; an empty list writes 0 and
        // no tiles.
        val tileSize = tiles.size
        dest.writeInt(tileSize)
        tiles.forEach { solutionsTile ->
            dest.writeParcelable(solutionsTile, flags)
        }
        dest.writeInt(
            if (selected) 1 else 0
        )
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SolutionsPartner> {
        override fun createFromParcel(parcel: android.os.Parcel): SolutionsPartner {
            val title = parcel.readString()!!
            val tileSize = parcel.readInt()
            val tiles = List(tileSize) {
                parcel.readParcelable<SolutionsTile>(SolutionsPartner::class.java.classLoader)!!
            }
            val selected = parcel.readInt() != 0
            return SolutionsPartner(title, tiles, selected)
        }

        override fun newArray(size: Int): Array<SolutionsPartner?> {
            return arrayOfNulls(size)
        }
    }
}
