/*
 * Wraps an Int post id so it can travel in a Parcel; writeToParcel and createFromParcel must each
 * handle exactly one Int.
 */
package com.velvomex.features.learn.domain.model

import android.os.Parcel
import android.os.Parcelable

data class LearnPostId2(
    val value: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    /**
     * Android looks for the static field named CREATOR when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<LearnPostId2> {
        override fun createFromParcel(parcel: Parcel): LearnPostId2 {
            return LearnPostId2(parcel.readInt())
        }

        override fun newArray(size: Int): Array<LearnPostId2?> {
            return arrayOfNulls(size)
        }
    }
}
