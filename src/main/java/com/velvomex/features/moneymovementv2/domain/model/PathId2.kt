/*
 * Wraps a UUID as a path identifier and parcels it as a single serialized value, which CREATOR
 * casts back to UUID.
 */
package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class PathId2(
    val uuid: UUID,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Path2 writes this inline after its flag and then continues with its own fields, so this
        // single write must remain the whole payload.
        dest.writeSerializable(uuid)
    }

    override fun toString(): String = "PathId(uuid=$uuid)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PathId2> =
            object : Parcelable.Creator<PathId2> {
                override fun createFromParcel(parcel: Parcel): PathId2 = PathId2(parcel.readSerializable() as UUID)

                override fun newArray(size: Int): Array<PathId2?> = arrayOfNulls(size)
            }
    }
}
