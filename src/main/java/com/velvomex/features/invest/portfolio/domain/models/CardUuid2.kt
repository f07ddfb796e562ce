/*
 * Wraps a UUID as a Parcelable: writeToParcel stores it with writeSerializable, and
 * createFromParcel casts the value from readSerializable back to UUID.
 */
package com.velvomex.features.invest.portfolio.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class CardUuid2(val value: UUID) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeSerializable(value)
    }

    companion object CREATOR : Parcelable.Creator<CardUuid2> {
        override fun createFromParcel(parcel: Parcel): CardUuid2 = with(parcel) {
            // The cast throws if the next parcel value is null or not a UUID.
            CardUuid2(readSerializable() as UUID)
        }
        override fun newArray(size: Int) = arrayOfNulls<CardUuid2>(size)
    }
}
