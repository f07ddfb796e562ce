/*
 * Wraps a UUID as a check-in identifier that can cross Android parcels, writing the UUID as a
 * Serializable and reading it back through CREATOR.
 */
package com.velvomex.api.coach.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class CheckInId(
    val uuid: UUID,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(uuid)
    }

    class Creator : Parcelable.Creator<CheckInId> {
        override fun createFromParcel(parcel: Parcel): CheckInId =
            CheckInId(parcel.readSerializable() as UUID)

        override fun newArray(size: Int): Array<CheckInId?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's parceling looks it
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInId> = Creator()
    }
}
