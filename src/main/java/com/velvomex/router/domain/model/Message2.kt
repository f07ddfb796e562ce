/*
 * Carries a title and a body as a parcelable pair, with hand-written parcel code.
 */
package com.velvomex.router.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A message the app shows a user: a title and its body text.
 */
data class Message2(
    val title: String,
    val body: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message2> = object : Parcelable.Creator<Message2> {
            // Reads title then body, the order in which writeToParcel writes them. A null read
            // becomes empty text, so neither field comes back null.
            override fun createFromParcel(parcel: Parcel): Message2 = Message2(parcel.readString().orEmpty(), parcel.readString().orEmpty())

            override fun newArray(size: Int): Array<Message2?> = arrayOfNulls(size)
        }
    }
}
