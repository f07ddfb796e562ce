/*
 * Holds two LocalDate values and makes them Parcelable by hand: writeToParcel stores each one as a
 * Serializable, and the nested creator, exposed through CREATOR, reads them back.
 */
package com.velvomex.features.invest.sell.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class TransactionDetail2(
    val fundSaleDate: LocalDate,
    val availableToUse: LocalDate,
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TransactionDetail2> = TransactionDetailCreator()
    }

    override fun toString(): String =
        "TransactionDetail(fundSaleDate=$fundSaleDate, availableToUse=$availableToUse)"

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel; swapping either side
        // would silently exchange the two dates.
        dest.writeSerializable(fundSaleDate)
        dest.writeSerializable(availableToUse)
    }

    class TransactionDetailCreator : Parcelable.Creator<TransactionDetail2> {
        override fun createFromParcel(parcel: Parcel): TransactionDetail2 = TransactionDetail2(
            fundSaleDate = parcel.readSerializable() as LocalDate,
            availableToUse = parcel.readSerializable() as LocalDate
        )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<out TransactionDetail2?> {
            val nulls = arrayOfNulls<TransactionDetail2>(size)
            return nulls
        }

    }
}
