/*
 * Carries a title, body text and an optional list of LinkContent2 entries, and flattens them into
 * an Android Parcel and back. writeToParcel and BottomSheetInfoCreator.createFromParcel must
 * handle fields in the same order: title, body, presence flag, then count and each link, so a
 * change to one side needs the matching change on the other.
 */
package com.velvomex.features.solutions.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetInfo2(
    val title: String,
    val body: String,
    val links: List<LinkContent2>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "BottomSheetInfo(title=$title, body=$body, links=$links)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        // A leading 0 marks a missing list, 1 a present one followed by its size
        if (links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(links.size)
            links.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    class BottomSheetInfoCreator : Parcelable.Creator<BottomSheetInfo2> {
        override fun createFromParcel(parcel: Parcel): BottomSheetInfo2 {
            // The non-null assertions throw NullPointerException if a null string sits at this
            // position of the parcel.
            val title = parcel.readString()!!
            val body = parcel.readString()!!
            val linksList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<LinkContent2>(size)
                // For two links the parcel holds 1, then 2, then each link's fields, and this loop
                // reads exactly size entries.
                for (i in 0..<size) {
                    list += LinkContent2.CREATOR.createFromParcel(parcel)
                }
                list
            }
            return BottomSheetInfo2(
                title = title,
                body = body,
                links = linksList
            )
        }

        override fun newArray(size: Int): Array<BottomSheetInfo2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetInfo2> = BottomSheetInfoCreator()
    }
}
