/*
 * Holds one substitution entry with a required key and text and an optional URL, and can be
 * parceled or decoded from JSON through InterpolationJsonAdapter.
 */
package com.velvomex.api.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Interpolation(
    val key: String,
    val url: URL?,
    val text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(key)
            // The URL is written as a Serializable between the two strings, so the reading order
            // in createFromParcel has to match.
            writeSerializable(url)
            writeString(text)
        }
    }

    companion object CREATOR : Parcelable.Creator<Interpolation> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Interpolation(
                key = readString()!!,
                url = readSerializable() as URL?,
                text = readString()!!
            )
        }

        override fun newArray(size: Int): Array<Interpolation?> {
            return arrayOfNulls(size)
        }
    }
}
