/*
 * Wraps a security's UUID as a Parcelable that writes it with Java serialization and casts it back
 * on read.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class InvestmentSecurityId(
    val id: UUID,
) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
    }

    class InvestmentSecurityIdCreator : Parcelable.Creator<InvestmentSecurityId>{
        override fun createFromParcel(parcel: Parcel): InvestmentSecurityId {
            // Throws if the serialized value is null or not a UUID.
            return InvestmentSecurityId(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<InvestmentSecurityId?> {
            return arrayOfNulls<InvestmentSecurityId?>(size)
        }

    }

    companion object{
        /**
         * Exposed as a static field so the Parcelable machinery can find CREATOR by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentSecurityId> = InvestmentSecurityIdCreator()
    }
}
