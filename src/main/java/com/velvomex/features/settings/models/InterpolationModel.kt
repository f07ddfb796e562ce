/*
 * Stores a key, an optional URL and a text, with a hand-written Parcelable format of key, then
 * URL, then text, which ParagraphModel writes and reads inline.
 */
package com.velvomex.features.settings.models

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class InterpolationModel(

    val key: String,

    val url: URL?,

    val text: String,

    ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InterpolationModel> {
        override fun createFromParcel(parcel: Parcel): InterpolationModel {
            return InterpolationModel(
                parcel.readString()!!,
                parcel.readSerializable() as URL?,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InterpolationModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(key)
            writeSerializable(url)
            writeString(text)
        }
    }

    override fun toString(): String = "Interpolation(key=$key, url=$url, text=$text)"
}
