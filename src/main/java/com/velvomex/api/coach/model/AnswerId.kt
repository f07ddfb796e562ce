/*
 * Makes a UUID-wrapping identifier parcelable by writing the UUID as one Serializable value. The
 * Creator reads that value back and casts it to UUID.
 */
package com.velvomex.api.coach.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class AnswerId(val uuid: UUID) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(uuid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerId> = Creator()
    }

    class Creator : Parcelable.Creator<AnswerId> {
        override fun createFromParcel(parcel: Parcel): AnswerId = 
            AnswerId(parcel.readSerializable() as UUID)

        override fun newArray(size: Int): Array<AnswerId?> = arrayOfNulls(size)
    }
}
