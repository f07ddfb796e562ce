package com.velvomex.api.alnozo.model.card

import android.os.Parcel
import android.os.Parcelable

/** A card's numeric id; the int is the whole parcel. */
data class CardId(val id: Int) : Parcelable {

    /** The id, as some callers read it. */
    val value: Int get() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    class CardIdCreator : Parcelable.Creator<CardId> {
        override fun createFromParcel(parcel: Parcel): CardId = CardId(parcel.readInt())

        override fun newArray(size: Int): Array<CardId?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardId> = CardIdCreator()

        /** No card: the cash a schedule leaves uninvested. */
        @JvmField
        val CARD_CASH = CardId(0)
    }
}
