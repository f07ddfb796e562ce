/*
 * Holds a tooltip's title, body and optional learn-more link, and makes it parcelable as two
 * strings followed by a serialized URL, read back in that order by CREATOR.
 */
package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class ToolTip2(
    val title: String,
    val body: String,
    val learnMoreUrl: URL?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(title)
        dest.writeString(body)
        // A null link is written as a null serializable, and the reader's nullable cast lets it
        // come back as null instead of throwing.
        dest.writeSerializable(learnMoreUrl)
    }

    override fun toString(): String = "ToolTip(title=$title, body=$body, learnMoreUrl=$learnMoreUrl)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolTip2> =
            object : Parcelable.Creator<ToolTip2> {
                override fun createFromParcel(parcel: Parcel): ToolTip2 =
                    ToolTip2(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readSerializable() as URL?,
                    )

                override fun newArray(size: Int): Array<ToolTip2?> = arrayOfNulls(size)
            }
    }
}
