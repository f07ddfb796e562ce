/*
 * Carries one label and value pair of a history item's details through an Android Parcel:
 * writeToParcel writes text, then value, and the CREATOR reads them back in that same order.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable

/** One labelled field of a history item's details. */
data class AccountHistoryField2(
    val text: String,
    val value: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountHistoryField2> {
        /**
         * Reads the two strings in write order; a null string in the parcel makes the non-null
         * assertion throw.
         */
        override fun createFromParcel(parcel: Parcel): AccountHistoryField2 =
            AccountHistoryField2(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<AccountHistoryField2?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(value)
    }
}
