/*
 * Wraps a UUID card identifier as a Parcelable. It stores the UUID with Java serialization and
 * casts it back to UUID when read through CREATOR.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class CardUuid(val value: UUID) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(value)
    }

    class CardUuidCreator : Parcelable.Creator<CardUuid> {
        override fun createFromParcel(parcel: Parcel): CardUuid {
            // The cast throws if the parcel holds null or another type at this position.
            return CardUuid(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<CardUuid?> {
           return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CardUuid> = CardUuidCreator()
    }
}
