package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable

/** An amount picked on an amount keyboard or slider; zero when none is picked yet. */
data class AmountModel(val value: Float = 0f) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(value)
    }

    class AmountModelCreator : Parcelable.Creator<AmountModel> {
        override fun createFromParcel(parcel: Parcel): AmountModel = AmountModel(parcel.readFloat())

        override fun newArray(size: Int): Array<AmountModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountModel> = AmountModelCreator()
    }
}
