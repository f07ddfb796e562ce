/*
 * Wraps a provider UUID so it can travel in a Parcel, where it is written and read back as a
 * Serializable.
 */
package com.velvomex.api.plastic.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ProviderId(val uuid: UUID) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uuid)
    }

    companion object CREATOR : Parcelable.Creator<ProviderId> {
        /**
         * Reading must mirror writeToParcel: one Serializable value, cast back to UUID.
         */
        override fun createFromParcel(parcel: Parcel) =
            ProviderId(parcel.readSerializable() as UUID)

        override fun newArray(size: Int) = arrayOfNulls<ProviderId>(size)
    }
}
