/*
 * Wraps a UUID as an account id and parcels it as a single Serializable value.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class AccountId2(
    val value: UUID,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountId2> {
        override fun createFromParcel(parcel: Parcel): AccountId2 {
            // The cast assumes the next parcel entry is the UUID written by writeToParcel;
            // anything else throws ClassCastException.
            return AccountId2(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<AccountId2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun toString() = "AccountId(value=$value)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(value)
    }
}
