/*
 * Holds the two dates of a paused state, parcelled as Serializable values in declaration order.
 */
package com.velvomex.api.autostash.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class PausedInfo(
    val pausedUntil: LocalDate,
    val notifyAt: LocalDate
): Parcelable{
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(pausedUntil)
        dest.writeSerializable(notifyAt)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PausedInfo> = Creator()
    }
    class Creator : Parcelable.Creator<PausedInfo> {
        /**
         * Reads in the same order that writeToParcel writes, so the first value becomes
         * pausedUntil; changing the order on either side would silently swap the dates.
         */
        override fun createFromParcel(parcel: Parcel) = PausedInfo(
            parcel.readSerializable() as LocalDate,
            parcel.readSerializable() as LocalDate
        )
        override fun newArray(size: Int) = arrayOfNulls<PausedInfo>(size)
    }
}
