/*
 * Wraps an integer card id so it can travel in a Parcel as a single int. It uses no flags and has
 * no nested fields.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CardId2(val id: Int) : Parcelable {
    override fun toString(): String = "CardId(id=$id)"

    class CardIdCreator : Parcelable.Creator<CardId2> {
        override fun createFromParcel(parcel: Parcel): CardId2 {
            // The read must match the single writeInt below.
            return CardId2(id = parcel.readInt())
        }

        override fun newArray(size: Int): Array<CardId2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardId2> = CardIdCreator()
    }
}
