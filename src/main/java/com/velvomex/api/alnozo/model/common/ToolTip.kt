/*
 * Holds a tooltip's title, body and optional learn-more URL. Moshi handles it through
 * ToolTipJsonAdapter, and Android parcels go through the hand-written writeToParcel and CREATOR.
 */
package com.velvomex.api.alnozo.model.common

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ToolTip(
    val title: String,
    val body: String,
    val learnMoreUrl: URL? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        // Fields are written in the order title, body, URL, and createFromParcel must read them
        // back in that same order.
        dest.writeSerializable(learnMoreUrl)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ToolTip> = object : Parcelable.Creator<ToolTip> {

            // The !! holds for parcels produced by writeToParcel, because title and body are never
            // null when written.
            override fun createFromParcel(`in`: Parcel): ToolTip {
                return ToolTip(
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readSerializable() as URL?
                )
            }

            override fun newArray(size: Int): Array<ToolTip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
