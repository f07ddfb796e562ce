/*
 * Wraps a dispute's UUID as a Parcelable value. The UUID goes into the parcel as one serialized
 * object, and DisputeIdCreator casts it back when the parcel is read.
 */
package com.velvomex.features.disputes.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class DisputeId(
    val value: UUID
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisputeId> = DisputeIdCreator()
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DisputeId(value=" + value + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    class DisputeIdCreator : Parcelable.Creator<DisputeId>{
        override fun createFromParcel(parcel: Parcel): DisputeId {
            // Reads the same single value writeToParcel wrote, so the two must stay in step.
            return DisputeId(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<DisputeId?> {
            return arrayOfNulls<DisputeId?>(size)
        }
    }
}
