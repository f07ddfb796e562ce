package com.velvomex.features.disputes.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class DisputeId2(
    val value: UUID
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisputeId2> = DisputeIdCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DisputeId(value=" + value + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    class DisputeIdCreator : Parcelable.Creator<DisputeId2>{
        override fun createFromParcel(parcel: Parcel): DisputeId2 {
            // The cast throws ClassCastException if this parcel position holds anything but a
            // UUID.
            return DisputeId2(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<DisputeId2?> {
            return arrayOfNulls<DisputeId2?>(size)
        }
    }
}
