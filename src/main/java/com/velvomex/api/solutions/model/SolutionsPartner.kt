/*
 * Parcels a partner's title, tiles and selected flag by hand. writeToParcel writes the title, the
 * tile count, each tile through writeParcelable and the flag as an int, and the nested Creator
 * reads them back in the same order.
 */
package com.velvomex.api.solutions.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Solutions partner information.
 */
data class SolutionsPartner(
    val title: String,
    val tiles: List<SolutionsFeedTile>,
    val selected: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeInt(tiles.size)
            tiles.forEach { writeParcelable(it, flags) }
            // Stored as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (selected) 1 else 0) // BOOL
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SolutionsPartner> {
        override fun createFromParcel(parcel: Parcel): SolutionsPartner {
            return SolutionsPartner(
                parcel.readString()!!,
                mutableListOf<SolutionsFeedTile>().run {
                    with(parcel) {
                        // Reads the count written before the tiles and restores each tile with
                        // this class's class loader. A null tile makes the !! throw.
                        repeat(readInt()) {
                            add(
                                readParcelable<SolutionsFeedTile>(
                                        SolutionsPartner::class.java.classLoader
                                )!!
                            )
                        }
                    }
                    this
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SolutionsPartner?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolutionsPartner> = SolutionsPartner.Creator()
    }
}
