/*
 * Carries one card's share of a schedule as a Parcelable, writing the card id first, then the
 * name, amount and icon URL, and reading them back in that same order. The card id uses CardId2's
 * own parcel format, so that layout sits nested inside this one.
 */
package com.velvomex.features.invest.setschedule.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class Allocation2(
    val cardId: CardId2,
    val cardName: String,
    val amount: Float,
    val cardIconUrl: URL?
) : Parcelable {

    class AllocationCreator : Parcelable.Creator<Allocation2> {
        override fun createFromParcel(parcel: Parcel): Allocation2 {
            // Reads must follow writeToParcel's order exactly, because a mismatch shifts every
            // later read, and a null name read back fails the !! check.
            return Allocation2(
                cardId = CardId2.CREATOR.createFromParcel(parcel),
                cardName = parcel.readString()!!,
                amount = parcel.readFloat(),
                cardIconUrl = parcel.readSerializable() as URL?
            )
        }

        override fun newArray(size: Int): Array<Allocation2?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cardId.writeToParcel(dest, flags)
        dest.writeString(cardName)
        dest.writeFloat(amount)
        dest.writeSerializable(cardIconUrl)
    }

    override fun toString(): String =
        "Allocation(cardId=$cardId, cardName=$cardName, amount=$amount, cardIconUrl=$cardIconUrl)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Allocation2> = AllocationCreator()
    }
}
