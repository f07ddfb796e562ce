/*
 * Parcels a highlight title plus an optional BottomSheetInfo, writing the title, a presence flag,
 * and then the nested sheet's fields inline only when the sheet exists.
 */
package com.velvomex.api.solutions.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightReason(val title: String, val info: BottomSheetInfo?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Flag 1 is followed by the sheet's fields and flag 0 by nothing, so the reader knows
        // whether to call the nested creator.
        if (info != null) {
            dest.writeInt(1)
            info.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<HighlightReason> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            HighlightReason(
                title = readString()!!,
                info = when (readInt()) {
                    0 -> null
                    else -> BottomSheetInfo.CREATOR.createFromParcel(this)
                },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<HighlightReason>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HighlightReason> = Creator()
    }
}
