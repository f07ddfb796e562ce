/*
 * Wraps a single Int id as a Parcelable; the parcel holds only that Int, which the creator reads
 * back.
 */
package com.velvomex.router.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CardId2(
    val id: Int,
) : Parcelable {
    class CardIdCreator : Parcelable.Creator<CardId2> {
        override fun createFromParcel(source: Parcel): CardId2 =
            CardId2(
                id = source.readInt(),
            )

        override fun newArray(size: Int): Array<CardId2?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * toString prints the name CardId, not CardId2, so logs show the shorter name.
     */
    override fun toString(): String = "CardId(id=$id)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardId2> = CardIdCreator()

        const val DEFAULT_VALUE = 0
    }
}
