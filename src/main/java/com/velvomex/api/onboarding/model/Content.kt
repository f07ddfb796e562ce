/*
 * Pairs an optional title with a required Paragraph body, and can be parceled or decoded from JSON
 * through ContentJsonAdapter.
 */
package com.velvomex.api.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val title: String?,
    val body: Paragraph
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            // The body goes straight after the title with no marker, so createFromParcel must read
            // the string first and then the Paragraph, in that order.
            body.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Content(
                readString(),
                Paragraph.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
