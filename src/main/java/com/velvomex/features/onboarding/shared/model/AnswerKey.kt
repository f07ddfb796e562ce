/*
 * Round-trips a key through a Parcel: writeToParcel writes only value, and CREATOR reads it back
 * through the Parcel constructor. CREATOR is @JvmField because Android looks it up as a static
 * field.
 */
package com.velvomex.features.onboarding.shared.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Typed wrapper for the server's key string; parcelled as that one string.
 */
data class AnswerKey(
    val value: String
) : Parcelable {
    /**
     * A null string in the parcel fails on !! with NullPointerException.
     */
    constructor(source: Parcel) : this(source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(value)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerKey> = object : Parcelable.Creator<AnswerKey> {
            override fun createFromParcel(source: Parcel): AnswerKey = AnswerKey(source)
            override fun newArray(size: Int): Array<AnswerKey?> = arrayOfNulls(size)
        }
    }
}
