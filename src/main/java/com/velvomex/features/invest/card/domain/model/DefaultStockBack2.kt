/*
 * Holds the ticker chosen as a card's default stock back and makes it Parcelable by writing and
 * reading that one string.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DefaultStockBack(
    val selectedTicker: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selectedTicker)
    }

    class DefaultStockBackCreator : Parcelable.Creator<DefaultStockBack> {
        /**
         * The !! makes reading throw if a null ticker was written.
         */
        override fun createFromParcel(parcel: Parcel) = DefaultStockBack(parcel.readString()!!)

        override fun newArray(size: Int): Array<out DefaultStockBack?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultStockBack> = DefaultStockBackCreator()
    }
}
