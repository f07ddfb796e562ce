/*
 * Holds a destination description and two MoneyLegacy amounts used to start a deposit, and makes
 * them parcelable. The string is written first, then the two amounts as nested parcelables, and
 * createFromParcel reads them back in that same order.
 */
package com.velvomex.features.checking.integration.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.utils.MoneyLegacy

/**
 * Data used to bootstrap deposit [destinationDescription] describe where deposit will be
 * received. [availableBalance] balance currently in the account. [maxCheckAmount] is the maximum
 * amount to be deposited.
 */
data class DepositSetup(
    val destinationDescription: String,
    val availableBalance: MoneyLegacy,
    val maxCheckAmount: MoneyLegacy
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destinationDescription)
        // Both amounts are MoneyLegacy, so swapping this order on either side would silently
        // exchange the values on read.
        parcel.writeParcelable(availableBalance, flags)
        parcel.writeParcelable(maxCheckAmount, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DepositSetup> {
        override fun createFromParcel(parcel: Parcel): DepositSetup {
            // Each !! turns a null read into a NullPointerException instead of building a setup
            // with missing values.
            return DepositSetup(
                parcel.readString()!!,
                parcel.readParcelable<MoneyLegacy>(DepositSetup::class.java.classLoader)!!,
                parcel.readParcelable<MoneyLegacy>(DepositSetup::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<DepositSetup?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositSetup> = Creator()
    }
}
