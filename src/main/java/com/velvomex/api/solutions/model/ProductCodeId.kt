/*
 * Carries one product code id string across an Android Parcel, reading it back from the slot it
 * was written to.
 */
package com.velvomex.api.solutions.model

import android.os.Parcel
import android.os.Parcelable

data class ProductCodeId(val id: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<ProductCodeId> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The non-null assertion throws if the parcel held a null string at this position.
            ProductCodeId(readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<ProductCodeId>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCodeId> = Creator()
    }
}
