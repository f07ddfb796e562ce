/*
 * Parcels one link entry as start, length and action in that fixed order; BottomSheetInfo writes
 * and reads these records inside its counted list.
 */
package com.velvomex.api.solutions.model

import android.os.Parcel
import android.os.Parcelable

data class LinkContent(
    val start: Int,
    val length: Int,
    val action: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // start and length are copied as raw ints, with no range check against any text.
        dest.writeInt(start)
        dest.writeInt(length)
        dest.writeString(action)
    }

    class Creator : Parcelable.Creator<LinkContent> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            LinkContent(
                start = readInt(),
                length = readInt(),
                action = readString()!!,
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LinkContent>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkContent> = Creator()
    }
}
