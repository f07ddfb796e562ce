/*
 * Holds a UUID and parcels it through Java serialization, with writeToParcel and createFromParcel
 * as a matched pair that must stay in step.
 */
package com.velvomex.client.banklink.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * A Correlation ID, identified by a UUID.
 */
@JsonClass(generateAdapter = true)
public data class CorrelationId(public val uuid: UUID) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(uuid)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<CorrelationId> = object : Parcelable.Creator<CorrelationId> {
            // The cast throws if the parcel holds null or some other serializable object at this
            // position.
            override fun createFromParcel(parcel: Parcel): CorrelationId =
                    CorrelationId(parcel.readSerializable() as UUID)

            override fun newArray(size: Int): Array<CorrelationId?> = arrayOfNulls(size)
        }
    }
}
