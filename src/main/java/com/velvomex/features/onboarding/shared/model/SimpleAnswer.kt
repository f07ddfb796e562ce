/*
 * Parcelable pair of a key and a title, written and read as two strings.
 */
package com.velvomex.features.onboarding.shared.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleAnswer(
    val key: String,
    val title: String,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(key)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleAnswer> = object : Parcelable.Creator<SimpleAnswer> {
            // Reads the key first, then the title, matching writeToParcel; swapping the order on
            // either side would exchange the two values.
            override fun createFromParcel(source: Parcel) = SimpleAnswer(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SimpleAnswer>(size)
        }
    }
}
