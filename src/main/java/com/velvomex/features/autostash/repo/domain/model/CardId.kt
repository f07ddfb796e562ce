/*
 * Wraps an integer card id so it can be parcelled as a single int, either alone or inline inside
 * other parcelables such as Allocation.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CardId(
    val id: Int,
) : Parcelable {
    class CardIdCreator : Parcelable.Creator<CardId> {
        override fun createFromParcel(parcel: Parcel): CardId {
            val id = parcel.readInt()
            return CardId(
                id = id
            )
        }

        override fun newArray(size: Int): Array<CardId?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardId> = CardIdCreator()

        /**
         * This instance has id -1 and, being a data class, equals any other CardId built with -1.
         */
        val EMPTY = CardId(id = -1)
    }
}
