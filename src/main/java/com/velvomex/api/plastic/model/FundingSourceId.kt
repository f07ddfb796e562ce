/*
 * Makes a funding source id Parcelable. writeToParcel stores the one string, and CREATOR reads it
 * back.
 */
package com.velvomex.api.plastic.model

import android.os.Parcel
import android.os.Parcelable

data class FundingSourceId(val id: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FundingSourceId> {
        override fun createFromParcel(parcel: Parcel): FundingSourceId {
            // A null string in the parcel throws a NullPointerException here.
            return FundingSourceId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FundingSourceId?> {
            return arrayOfNulls(size)
        }
    }
}
