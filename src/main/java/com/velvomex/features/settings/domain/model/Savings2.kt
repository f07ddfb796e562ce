/*
 * Holds a savings amount with its percentage text and makes it Parcelable: writeToParcel writes
 * amount then percentage, and SavingsCreator, exposed as CREATOR, reads them back in that order.
 */
package com.velvomex.features.settings.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.Money2

/**
 * Represents a savings amount and percentage.
 *
 * @param amount The savings amount.
 * @param percentage The savings percentage.
 */
data class Savings2 (
    val amount: Money2,
    val percentage: String,
) : Parcelable {
    class SavingsCreator : Parcelable.Creator<Savings2> {
        /**
         * Must read in the same order writeToParcel writes; a null read for either field throws
         * through !!.
         */
        override fun createFromParcel(parcel: Parcel): Savings2 =
            Savings2(
                parcel.readParcelable(Savings2::class.java.classLoader)!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<Savings2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Savings2> = SavingsCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(amount, flags)
        dest.writeString(percentage)
    }

    override fun toString(): String = "Savings(amount=$amount, percentage=$percentage)"

}
