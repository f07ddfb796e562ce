/*
 * Describes one card's share as a parcelable value made of a card id, a card name, a Float amount
 * and an optional icon URL. writeToParcel lays these out in order, and AllocationCreator reads
 * them back in the same order. The card id is delegated to CardId's own parcel format.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.net.URL

data class Allocation(
    val cardId: CardId,
    val cardName: String,
    val amount: Float,
    val cardIconUrl: URL?,
) : Parcelable {
    class AllocationCreator : Parcelable.Creator<Allocation> {
        override fun createFromParcel(parcel: Parcel): Allocation {
            val cardId =
                CardId.CREATOR.createFromParcel(parcel)
            val cardName = parcel.readString()!!
            val amount = parcel.readFloat()
            // The URL is written as a Serializable, so a null icon comes back as null through the
            // nullable cast.
            val iconUrl = parcel.readSerializable() as URL?

            return Allocation(cardId, cardName, amount, iconUrl)
        }

        override fun newArray(size: Int): Array<Allocation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cardId.writeToParcel(dest, flags)
        dest.writeString(cardName)
        dest.writeFloat(amount)
        dest.writeSerializable(cardIconUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Allocation> = AllocationCreator()
    }
}
