/*
 * Wraps one quote id string for Android Parcel transport; the creator reads it back from the slot
 * it was written to.
 */
package com.velvomex.api.solutions.model

import android.os.Parcel
import android.os.Parcelable

data class BestowQuoteId(val id: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<BestowQuoteId> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            BestowQuoteId(readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<BestowQuoteId>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BestowQuoteId> = Creator()
    }
}
