/*
 * Pairs a float return value with its period and makes it Parcelable so it can travel in Android
 * bundles and intents.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a return value for a time period.
 */
@JsonClass(generateAdapter = true)
data class Return(
    @Json(name = "value") val value: Float,
    @Json(name = "time_period") val timePeriod: ReturnTimePeriod
): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(value)
        // The period travels as its constant name, and createFromParcel looks it up with valueOf,
        // which throws if the name matches no constant.
        dest.writeString(timePeriod.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Return> {
            override fun createFromParcel(parcel: Parcel) = Return(
                parcel.readFloat(),
                ReturnTimePeriod.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Return?> = arrayOfNulls(size)
        }
    }
}
