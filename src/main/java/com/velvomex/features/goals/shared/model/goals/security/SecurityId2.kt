/*
 * The id is parcelled as its UUID written with writeSerializable. createFromParcel reads it back
 * with readSerializable and a cast to UUID, so the two sides must match.
 */
package com.velvomex.features.goals.shared.model.goals.security

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * Identifies a security recommended for a goal.
 */
data class SecurityId2(val uuid: UUID) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uuid)
    }

    companion object CREATOR : Parcelable.Creator<SecurityId2> {
        override fun createFromParcel(parcel: Parcel) = SecurityId2(parcel.readSerializable() as UUID)

        override fun newArray(size: Int): Array<SecurityId2?> = arrayOfNulls(size)
    }
}
