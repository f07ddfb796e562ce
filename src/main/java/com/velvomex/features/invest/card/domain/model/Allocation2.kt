/*
 * Holds an allocation tied to a card: its id and name, a float amount and an already formatted
 * amount string, parcelled in constructor order. The card id is written by its own writeToParcel
 * and read back through CardId2.CREATOR, so its record comes first in the layout and the remaining
 * fields follow it.
 */
package com.velvomex.features.invest.card.domain.model

import com.velvomex.features.invest.card.domain.model.CardId as CardId2
import android.os.Parcel
import android.os.Parcelable

data class Allocation2(
    /**
     * Card id of the allocation
     */
    private val cardId: CardId2,
    /**
     * Card name of the allocation
     */
    private val cardName: String,
    /**
     * Allocation amount
     */
    private val amount: Float,
    /**
     * Allocation formatted amount
     */
    val amountFormatted: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Allocation2> {
        override fun createFromParcel(parcel: Parcel): Allocation2 {
            return Allocation2(
                CardId2.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Allocation2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun toString() =
        "Allocation(cardId=$cardId, cardName=$cardName, amount=$amount, amountFormatted=$amountFormatted)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cardId.writeToParcel(parcel, flags)
        parcel.writeString(cardName)
        parcel.writeFloat(amount)
        parcel.writeString(amountFormatted)
    }
}
