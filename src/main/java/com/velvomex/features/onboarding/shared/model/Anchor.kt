/*
 * Parcelable holder for a nullable title so it can pass between Android components; the Parcel
 * constructor and writeToParcel must handle fields in the same order.
 */
package com.velvomex.features.onboarding.shared.model

import android.os.Parcel
import android.os.Parcelable

data class Anchor(
    val title: String?
) : Parcelable {
    /**
     * Reads back the single title string, which may be null.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Anchor> = object : Parcelable.Creator<Anchor> {
            override fun createFromParcel(source: Parcel): Anchor = Anchor(source)
            override fun newArray(size: Int): Array<Anchor?> = arrayOfNulls(size)
        }
    }
}
