/*
 * Wraps a promotion code string so it can be passed in a Parcel: writeToParcel writes just the
 * code, and CREATOR reads that one string back.
 */
package com.velvomex.appsflyer

import android.os.Parcel
import android.os.Parcelable

data class PromotionCode(val code: String) : Parcelable {

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PromotionCode> = PromotionCodeCreator()
    }

    class PromotionCodeCreator : Parcelable.Creator<PromotionCode> {
        /**
         * readString()!! throws if the parcel holds null here, so reads must mirror the single
         * writeString.
         */
        override fun createFromParcel(parcel: Parcel): PromotionCode = PromotionCode(parcel.readString()!!)
        override fun newArray(size: Int): Array<PromotionCode?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
    }
}
