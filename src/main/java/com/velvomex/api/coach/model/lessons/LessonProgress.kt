/*
 * Holds a current and a max counter that Moshi maps through its JSON adapter and that Android can
 * flatten into a Parcel and rebuild.
 */
package com.velvomex.api.coach.model.lessons

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonProgress(
    val current: Int,
    val max: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * current is written before max, and createFromParcel reads them back in that order because
     * Kotlin evaluates arguments left to right, so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(current)
        dest.writeInt(max)
    }

    class Creator : Parcelable.Creator<LessonProgress> {
        override fun createFromParcel(parcel: Parcel): LessonProgress =
                LessonProgress(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<LessonProgress?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonProgress> = Creator()
    }
}
