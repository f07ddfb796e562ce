/*
 * Domain model for one billing option: its frequency, price, active and queued flags, and an
 * optional discount and savings. It compares by value across all six fields. It is Parcelable and
 * writes its fields in a fixed order that BillingFrequencyCreator reads back in the same order.
 * The nested Frequency, Discount and Savings write their own fields inline rather than as separate
 * parcelables.
 */
package com.velvomex.features.subscription.billing.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.Money2

class BillingFrequency(
    val frequency: Frequency,
    val amount: Money2,
    val isActive: Boolean,
    val isQueued: Boolean,
    val discount: Discount?,
    val savings: Savings?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingFrequency) return false

        if (frequency != other.frequency) return false
        if (amount != other.amount) return false
        if (isActive != other.isActive) return false
        if (isQueued != other.isQueued) return false
        if (discount != other.discount) return false
        if (savings != other.savings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = frequency.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + isQueued.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (savings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BillingFrequency(" +
                "frequency=$frequency, " +
                "amount=$amount, " +
                "active=$isActive, " +
                "queued=$isQueued, " +
                "discount=$discount, " +
                "savings=$savings" +
                ")"

    override fun describeContents(): Int = 0

    /**
     * Layout: the frequency fields, the amount as a parcelable, two ints for the flags, then for
     * each optional value either a 0 marker when it is null or a 1 marker followed by its fields.
     * Any change to this order needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        frequency.writeToParcel(dest, flags)
        dest.writeParcelable(amount, flags)
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeInt(if (isQueued) 1 else 0)
        if (discount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            discount.writeToParcel(dest, flags)
        }
        if (savings == null) dest.writeInt(0) else {
            dest.writeInt(1)
            savings.writeToParcel(dest, flags)
        }
    }
    
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable contract looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BillingFrequency> = BillingFrequencyCreator()
    }

    class BillingFrequencyCreator() : Parcelable.Creator<BillingFrequency> {
        /**
         * Kotlin evaluates the arguments left to right, which keeps the reads in step with
         * writeToParcel. The amount is read with this class's class loader and asserted non-null,
         * so a parcel without it throws.
         */
        override fun createFromParcel(parcel: Parcel): BillingFrequency =
            BillingFrequency(
                Frequency.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<Money2>(BillingFrequency::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else  Discount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else  Savings.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<BillingFrequency?> = arrayOfNulls(size)
    }
}
