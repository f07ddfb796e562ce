/*
 * Defines the outcomes of card replacement as a sealed Parcelable type with one singleton,
 * CardReplacementDone, which writes a placeholder int of 1.
 */
package com.velvomex.router.checking

import android.os.Parcel
import android.os.Parcelable

sealed class CardReplacementOutcome : Parcelable {

    object CardReplacementDone : CardReplacementOutcome() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CardReplacementDone> = object : Parcelable.Creator<CardReplacementDone> {
            // Reading consumes that int and returns the same singleton, so identity checks still
            // hold after unparcelling.
            override fun createFromParcel(parcel: Parcel) = CardReplacementDone.apply {
                parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<CardReplacementDone>(size)
        }
    }
}
