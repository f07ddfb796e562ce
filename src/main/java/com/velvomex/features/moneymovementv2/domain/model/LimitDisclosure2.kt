/*
 * Carries a limit disclosure's text, the part of it to underline, and a link, and makes them
 * parcelable. The fields are written as two strings followed by the serialized URL. CREATOR must
 * read them in exactly that order, since a Parcel stores no field names.
 */
package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class LimitDisclosure2(
    val text: String,
    val underlinedText: String,
    val url: URL,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(text)
        dest.writeString(underlinedText)
        dest.writeSerializable(url)
    }

    override fun toString(): String = "LimitDisclosure(text=$text, underlinedText=$underlinedText, url=$url)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LimitDisclosure2> =
            object : Parcelable.Creator<LimitDisclosure2> {
                override fun createFromParcel(parcel: Parcel): LimitDisclosure2 =
                    LimitDisclosure2(
                        text = parcel.readString()!!,
                        underlinedText = parcel.readString()!!,
                        url = parcel.readSerializable() as URL,
                    )

                override fun newArray(size: Int): Array<LimitDisclosure2?> = arrayOfNulls(size)
            }
    }
}
