/*
 * Wraps an integer card identifier as a Parcelable that writes one int and reads it back through
 * CREATOR.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable

// IDs
data class CardId(val value: Int) : Parcelable{
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    class CardIdCreator : Parcelable.Creator<CardId>{
        override fun createFromParcel(parcel: Parcel): CardId {
            return CardId(parcel.readInt())
        }

        override fun newArray(size: Int): Array<CardId?> {
            return arrayOfNulls<CardId?>(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<CardId> = CardIdCreator()
    }
}
