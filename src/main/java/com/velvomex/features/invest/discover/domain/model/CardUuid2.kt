/*
 * Wraps a card UUID and moves it through a Parcel by Java serialization. The writer and reader
 * each handle exactly one serialized value.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class CardUuid2(val value: UUID) : Parcelable {
    override fun toString(): String = "CardUuid(value=$value)"

    class CardUuidCreator : Parcelable.Creator<CardUuid2> {
        override fun createFromParcel(parcel: Parcel): CardUuid2 {
            // The cast expects that the matching writer stored a UUID in this slot. Any other
            // object type fails here with a ClassCastException.
            return CardUuid2(value = parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<CardUuid2?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardUuid2> = CardUuidCreator()
    }
}
