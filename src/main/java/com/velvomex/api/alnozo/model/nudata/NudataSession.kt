/*
 * Session record with an id, an expiry time and a hash, readable from JSON through Moshi and
 * passable between Android components as a Parcelable.
 */
package com.velvomex.api.alnozo.model.nudata

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class NudataSession(
    val id: String,
    val expiresAt: ZonedDateTime,
    val hash: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel: id, then the expiry as a Serializable, then hash.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(expiresAt)
        dest.writeString(hash)
    }

    class Creator : Parcelable.Creator<NudataSession> {
        override fun createFromParcel(parcel: Parcel): NudataSession {
            return NudataSession(
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NudataSession?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NudataSession> = Creator()
    }
}
