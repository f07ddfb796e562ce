/*
 * Holds the optional set-schedule strategy, which JSON names autoStash, and parcels it by hand; a
 * missing key leaves it null through the default.
 */
package com.velvomex.api.autostash.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSmartStrategies(
    @Json(name = "autoStash")
    val setSchedule: UserStrategy.SetSchedule? = null,
): Parcelable {

    companion object CREATOR : Parcelable.Creator<UserSmartStrategies> {
        override fun createFromParcel(parcel: Parcel): UserSmartStrategies {
            return UserSmartStrategies(
                setSchedule = if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<UserStrategy.SetSchedule>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserSmartStrategies?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An int flag, 0 for null and 1 for present, precedes the nested data; createFromParcel reads
     * that flag first, so both sides must keep this layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (setSchedule == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            setSchedule.writeToParcel(dest, flags)
        }
    }
}
