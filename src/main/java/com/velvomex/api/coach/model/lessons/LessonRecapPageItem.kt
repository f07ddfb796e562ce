/*
 * Pairs a title with an icon URL and makes the pair Parcelable, writing the title as a string and
 * the URL as a Serializable.
 */
package com.velvomex.api.coach.model.lessons

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class LessonRecapPageItem(
    val title: String,
    val iconUrl: URL
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The string is written before the Serializable; createFromParcel must read them in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeSerializable(iconUrl)
    }

    class Creator : Parcelable.Creator<LessonRecapPageItem> {
        /**
         * readString()!! throws if the title was stored as null, and the cast throws if the second
         * value is not a URL.
         */
        override fun createFromParcel(parcel: Parcel): LessonRecapPageItem =
                LessonRecapPageItem(parcel.readString()!!, parcel.readSerializable() as URL)

        override fun newArray(size: Int): Array<LessonRecapPageItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonRecapPageItem> = Creator()
    }
}
