/*
 * Makes a detail line parcelable by hand. writeToParcel writes title and then value, and CREATOR
 * reads the two strings back in that same order, so both must change together.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One labelled line of a history item's detail.
 */
data class AccountHistoryDetailField2(
    val title: String,
    val value: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AccountHistoryDetailField2> {
        /**
         * The !! throws if either string is read back as null.
         */
        override fun createFromParcel(parcel: Parcel) = AccountHistoryDetailField2(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<AccountHistoryDetailField2?> = arrayOfNulls(size)
    }
}
