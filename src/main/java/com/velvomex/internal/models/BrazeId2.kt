/*
 * Carries the user's messaging-SDK id through a Parcel: writeToParcel writes the one string and
 * the creator reads it back.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable

/** The user's id in the messaging SDK; the single string is the whole parcel. */
data class BrazeId2(val value: String) : Parcelable {

    override fun toString(): String = "BrazeId(value=$value)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    class BrazeIdCreator : Parcelable.Creator<BrazeId2> {
        /**
         * The value is never null when written, so a null read here means the parcel is out of
         * step, and the !! throws.
         */
        override fun createFromParcel(parcel: Parcel): BrazeId2 = BrazeId2(parcel.readString()!!)

        override fun newArray(size: Int): Array<BrazeId2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrazeId2> = BrazeIdCreator()
    }
}
