/*
 * Holds a title with an optional BottomSheetInfo2 and parcels them, handing the nested object to
 * BottomSheetInfo2's own writer and creator.
 */
package com.velvomex.features.solutions.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightReason2(
    val title: String,
    val info: BottomSheetInfo2?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "HighlightReason(title=$title, info=$info)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // An int flag, 0 for null and 1 for present, comes before the nested info so the reader
        // knows whether BottomSheetInfo2 fields follow.
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            info.writeToParcel(dest, flags)
        }
    }

    class HighlightReasonCreator : Parcelable.Creator<HighlightReason2> {
        override fun createFromParcel(parcel: Parcel): HighlightReason2 {
            return HighlightReason2(
                title = parcel.readString()!!,
                info = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the nested fields from the current parcel position, so nothing may be
                    // written between the flag and the info.
                    BottomSheetInfo2.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<HighlightReason2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightReason2> = HighlightReasonCreator()
    }
}
