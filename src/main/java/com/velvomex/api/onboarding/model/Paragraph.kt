/*
 * Holds text together with a list of Interpolation entries, and can be parceled or decoded from
 * JSON through ParagraphJsonAdapter.
 */
package com.velvomex.api.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paragraph(
    val text: String,
    val interpolations: List<Interpolation>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(text)
            // The count comes first so that createFromParcel can build a list of exactly that
            // size. For example, 2 is followed by two Interpolation records, and an empty list
            // writes 0 with nothing after it.
            writeInt(interpolations.size)
            interpolations.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<Paragraph> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Paragraph(
                readString()!!,
                List(readInt()) { Interpolation.CREATOR.createFromParcel(this) }
            )
        }

        override fun newArray(size: Int): Array<Paragraph?> {
            return arrayOfNulls(size)
        }
    }
}
