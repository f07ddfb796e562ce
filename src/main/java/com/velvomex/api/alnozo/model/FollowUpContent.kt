/*
 * Holds a title and a text, used for the header and body of a follow-up, and parcels both strings
 * in that order.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowUpContent(
    val title: String,
    val text: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowUpContent> {
            // The !! relies on writeToParcel having written two non-null strings, which the
            // non-null properties ensure.
            override fun createFromParcel(parcel: Parcel): FollowUpContent = FollowUpContent(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<FollowUpContent?> = arrayOfNulls(size)
        }
    }
}
