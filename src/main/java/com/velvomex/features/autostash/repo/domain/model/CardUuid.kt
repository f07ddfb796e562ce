/*
 * Wraps a UUID and parcels it with writeSerializable, then reads it back with a non-null cast.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

data class CardUuid(
    val value: UUID,
) : Parcelable {
    class CardUuidCreator : Parcelable.Creator<CardUuid> {
        override fun createFromParcel(parcel: Parcel): CardUuid {
            // The cast is to a non-null UUID, so a null read would throw; value is non-null, so
            // writeToParcel never writes null.
            val value = parcel.readSerializable() as UUID

            return CardUuid(value = value)
        }

        override fun newArray(size: Int): Array<CardUuid?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardUuid> = CardUuidCreator()
    }
}
