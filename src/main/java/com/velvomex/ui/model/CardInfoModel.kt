/*
 * Carries a card's id, name, optional description and ticker between Android components as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order, one int
 * then three strings, or values land in the wrong field; equals and hashCode both cover all four
 * fields so they stay consistent.
 */
package com.velvomex.ui.model

import android.os.Parcel
import android.os.Parcelable

class CardInfoModel(
    val cardId: Int,
    val name: String,
    val description: String?,
    val ticker: String?
) :
    Parcelable {
    /**
     * Zero because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardInfoModel) return false

        if (cardId != other.cardId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (ticker != other.ticker) return false

        return true
    }

    /**
     * Standard 31-multiplier fold over all four fields; a null description or ticker contributes
     * 0, so equal instances always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = cardId
        result = 31 * result + name.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (ticker?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CardInfoModel(cardId=$cardId, name=$name, description=$description, ticker=$ticker)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(cardId)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(ticker)
    }

    class CardInfoModelCreator : Parcelable.Creator<CardInfoModel> {
        override fun createFromParcel(parcel: Parcel): CardInfoModel {
            // Reads in the same order writeToParcel wrote; the non-null assertion throws if the
            // name string comes back null.
            return CardInfoModel(
                cardId = parcel.readInt(),
                name = parcel.readString()!!,
                description = parcel.readString(),
                ticker = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardInfoModel> = CardInfoModelCreator()
    }
}
