/*
 * Wraps a UUID as an account id and moves it through an Android Parcel using Java serialization.
 * createFromParcel reads back the single serialized value that writeToParcel wrote.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class StashAccountId2(val uuid: UUID) : Parcelable {
    override fun toString(): String = "StashAccountId(uuid=$uuid)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(uuid)
    }

    companion object {
        // automations: the custodial sign-up's RegistrationRequest.DEFAULT_MODEL_TYPE reads it; nothing reads that
        const val DEFAULT_SIZE = 0

        @JvmField
        val CREATOR: Parcelable.Creator<StashAccountId2> =
            StashAccountIdCreator()
    }

    class StashAccountIdCreator : Parcelable.Creator<StashAccountId2> {
        override fun createFromParcel(parcel: Parcel): StashAccountId2 =
            StashAccountId2(parcel.readSerializable() as UUID)

        override fun newArray(size: Int): Array<StashAccountId2?> =
            arrayOfNulls(size)
    }
}
