/*
 * Describes a link span by start, length and an action string, written to a Parcel as two ints
 * then the string and read back in that same order by LinkContentCreator.
 */
package com.velvomex.features.solutions.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LinkContent2(
    val start: Int,
    val length: Int,
    val action: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "LinkContent(start=$start, length=$length, action=$action)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(start)
        dest.writeInt(length)
        dest.writeString(action)
    }

    class LinkContentCreator : Parcelable.Creator<LinkContent2> {
        override fun createFromParcel(parcel: Parcel): LinkContent2 {
            // Named arguments are evaluated in the order they appear here, so start is read first;
            // moving them would swap the values read. The action is asserted non-null.
            return LinkContent2(
                start = parcel.readInt(),
                length = parcel.readInt(),
                action = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LinkContent2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkContent2> = LinkContentCreator()
    }
}
