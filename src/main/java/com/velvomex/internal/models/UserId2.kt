/*
 * Wraps a UUID as a user id that compares and hashes by that UUID alone, and travels in a Parcel
 * as one serialized UUID that UserIdCreator reads back.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class UserId2(val uuid: UUID) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Two ids are equal exactly when their UUIDs are equal, which keeps equals consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserId2) return false

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int = uuid.hashCode()

    override fun toString(): String = "UserId(uuid=$uuid)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uuid)
    }

    class UserIdCreator : Parcelable.Creator<UserId2> {
        override fun createFromParcel(parcel: Parcel): UserId2 =
            UserId2(parcel.readSerializable() as UUID)

        override fun newArray(size: Int): Array<UserId2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserId2> = UserIdCreator()
    }
}
