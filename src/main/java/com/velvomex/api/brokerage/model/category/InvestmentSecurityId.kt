/*
 * Carries an investment security's UUID across a Parcel with the same scheme as the card id: one
 * Serializable write, which Creator reads back and casts.
 */
package com.velvomex.api.brokerage.model.category

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class InvestmentSecurityId(
    val id: UUID
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
    }

    class Creator : Parcelable.Creator<InvestmentSecurityId> {
        override fun createFromParcel(parcel: Parcel): InvestmentSecurityId {
            // The read must match writeToParcel's single write, because any other payload makes
            // the UUID cast throw.
            return InvestmentSecurityId(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<InvestmentSecurityId?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentSecurityId> = Creator()
    }
}
