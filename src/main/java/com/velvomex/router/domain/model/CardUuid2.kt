/*
 * Wraps a UUID as a Parcelable and stores it in the parcel through Java serialization, not as
 * strings or longs.
 */
package com.velvomex.router.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class CardUuid2(
    val value: UUID,
) : Parcelable {
    class CardUuidCreator : Parcelable.Creator<CardUuid2> {
        override fun createFromParcel(source: Parcel): CardUuid2 =
            CardUuid2(
                value = source.readSerializable() as UUID,
            )

        override fun newArray(size: Int): Array<CardUuid2?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "CardUuid(value=$value)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeSerializable(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardUuid2> = CardUuidCreator()
    }
}
