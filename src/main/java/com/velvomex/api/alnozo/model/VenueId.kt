/*
 * Wraps a UUID as a value type that Moshi serializes through a generated adapter and Android
 * passes through a Parcel as a single Serializable.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class VenueId(val uuid: UUID) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VenueId> = Creator()
    }

    class Creator : Parcelable.Creator<VenueId> {
        /**
         * Reads back the one Serializable that writeToParcel wrote and casts it to UUID.
         */
        override fun createFromParcel(parcel: Parcel) = VenueId(parcel.readSerializable() as UUID)

        override fun newArray(size: Int): Array<VenueId?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(uuid)
}
