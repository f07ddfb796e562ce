/*
 * Pairs a history item's subtitle text with a style string and parcels both as two strings, text
 * first and then style.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AccountHistoryItemSubTitle2(
    val text: String,
    val style: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountHistoryItemSubTitle2> {
        override fun createFromParcel(parcel: Parcel): AccountHistoryItemSubTitle2 {
            // Reads in the same order as writeToParcel; swapping either side would silently
            // exchange text and style, since both are plain strings.
            return AccountHistoryItemSubTitle2(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AccountHistoryItemSubTitle2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun toString() = "AccountHistoryItemSubTitle(text=$text, style=$style)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(style)
    }
}
