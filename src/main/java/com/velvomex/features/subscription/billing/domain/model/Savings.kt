/*
 * Holds a savings amount with its percentage kept as text and compares by value. It is parcelled
 * as the amount parcelable followed by the percentage string, which SavingsCreator reads back in
 * that order.
 */
package com.velvomex.features.subscription.billing.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.Money2

/**
 * The percentage string is copied from the client model as is and is never parsed in this type.
 */
class Savings(
    val amount: Money2,
    val percentage: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Savings) return false

        if (amount != other.amount) return false
        if (percentage != other.percentage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + percentage.hashCode()
        return result
    }

    override fun toString(): String =
        "Savings(" +
                "amount=$amount, " +
                "percentage=$percentage" +
                ")"

    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(amount, flags)
        dest.writeString(percentage)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Savings> = SavingsCreator()
    }        
        
    class SavingsCreator() : Parcelable.Creator<Savings> {
        /**
         * Both values are asserted non-null on read, matching the non-null properties.
         */
        override fun createFromParcel(parcel: Parcel): Savings =
            Savings(
                parcel.readParcelable<Money2>(Savings::class.java.classLoader)!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<Savings?> = arrayOfNulls(size)
    }}
