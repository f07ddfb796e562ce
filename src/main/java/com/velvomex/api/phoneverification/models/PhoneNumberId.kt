/*
 * Wraps a single UUID so that it can be turned into JSON through a generated Moshi adapter and
 * passed between Android components as a Parcelable.
 */
package com.velvomex.api.phoneverification.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class PhoneNumberId(
    val uuid: UUID
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uuid)
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberId> {
        /**
         * Reads back the one serialized UUID that writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel) = PhoneNumberId(
            source.readSerializable() as UUID
        )
        override fun newArray(size: Int) = kotlin.arrayOfNulls<PhoneNumberId>(size)
    }
}
