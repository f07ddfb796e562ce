/*
 * Carries the text and path of a history detail's cancel action and parcels them as two strings,
 * written and read in the same order, text first.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AccountHistoryDetailCancel2(
    val text: String,
    val path: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountHistoryDetailCancel2> {
        override fun createFromParcel(parcel: Parcel): AccountHistoryDetailCancel2 {
            // The argument order matches writeToParcel; each !! makes a null string read from the
            // parcel fail with NullPointerException.
            return AccountHistoryDetailCancel2(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountHistoryDetailCancel2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun toString() = "AccountHistoryDetailCancel(text=$text, path=$path)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(path)
    }
}
