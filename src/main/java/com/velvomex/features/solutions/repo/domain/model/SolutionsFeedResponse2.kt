/*
 * Wraps a list of SolutionsPartner pages and parcels it as a count followed by each page, written
 * by the page's own writeToParcel and rebuilt by SolutionsPartner.CREATOR in the same order.
 */
package com.velvomex.features.solutions.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SolutionsFeedResponse2(
    val pages: List<SolutionsPartner>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SolutionsFeedResponse2(pages=$pages)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // pages is non-null, so unlike BottomSheetInfo2 no presence flag is written, and an empty
        // list writes only a 0 count.
        dest.writeInt(pages.size)
        pages.forEach { it.writeToParcel(dest, flags) }
    }

    class SolutionsFeedResponseCreator : Parcelable.Creator<SolutionsFeedResponse2> {
        override fun createFromParcel(parcel: Parcel): SolutionsFeedResponse2 {
            val size = parcel.readInt()

            val createdPages = ArrayList<SolutionsPartner>(size)

            // A count of 3 reads three pages in a row; a count of 0 skips the loop and yields an
            // empty list.
            for (i in 0..< size) {
                createdPages += SolutionsPartner.CREATOR.createFromParcel(parcel)
            }

            return SolutionsFeedResponse2(
                pages = createdPages
            )
        }

        override fun newArray(size: Int): Array<SolutionsFeedResponse2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolutionsFeedResponse2> = SolutionsFeedResponseCreator()
    }
}
