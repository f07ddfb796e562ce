/*
 * Same shape as UserSmartStrategies: an optional set-schedule strategy under the JSON key
 * autoStash, null when absent, parceled by hand.
 */
package com.velvomex.api.autostash.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStrategies(
    @Json(name = "autoStash")
    val setSchedule: UserStrategy.SetSchedule? = null,
): Parcelable {

    companion object CREATOR : Parcelable.Creator<UserStrategies> {
        override fun createFromParcel(parcel: Parcel): UserStrategies {
            return UserStrategies(
                setSchedule = if (parcel.readInt() == 0)
                    null
                else
                    parcelableCreator<UserStrategy.SetSchedule>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserStrategies?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a 0 or 1 presence flag before the nested strategy; createFromParcel reads that flag
     * first and only then the strategy, so both must keep this order.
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
