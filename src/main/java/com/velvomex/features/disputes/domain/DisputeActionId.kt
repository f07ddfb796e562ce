/*
 * Wraps a dispute action's UUID so it can travel between Android components as a Parcelable.
 * writeToParcel stores the UUID as one serialized value, and the nested creator reads that value
 * back into a new id.
 */
package com.velvomex.features.disputes.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class DisputeActionId(
    val value: UUID
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisputeActionId> = DisputeActionIdCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DisputeActionId(value=" + value + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    class DisputeActionIdCreator : Parcelable.Creator<DisputeActionId>{
        override fun createFromParcel(parcel: Parcel): DisputeActionId {
            // Reads the single value writeToParcel wrote; the cast fails if anything other than a
            // UUID was written.
            return DisputeActionId(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<DisputeActionId?> {
            return arrayOfNulls<DisputeActionId?>(size)
        }
    }
}
