/*
 * Wraps an integer card id as a Parcelable whose parcel form is a single int, read back by
 * CardIdCreator through CREATOR.
 */
package com.velvomex.features.invest.setschedule.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CardId2(val id: Int) : Parcelable {

    class CardIdCreator : Parcelable.Creator<CardId2> {
        override fun createFromParcel(parcel: Parcel): CardId2 =
            CardId2(parcel.readInt())

        override fun newArray(size: Int): Array<CardId2?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    override fun toString(): String = "CardId(id=$id)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardId2> = CardIdCreator()
    }
}
