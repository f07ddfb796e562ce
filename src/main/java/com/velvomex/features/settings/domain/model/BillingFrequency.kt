/*
 * Describes one billing option: its frequency, price, active flag, and an optional discount and
 * savings, and serializes it to a Parcel. Each nullable field is written behind an int presence
 * flag, 0 for null and 1 otherwise. The creator reads that flag before it decides whether to
 * decode the nested object.
 */
package com.velvomex.features.settings.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.Money2

data class BillingFrequency(
    val frequency: Frequency2,
    val amount: Money2,
    val active: Boolean,
    val discount: Discount2?,
    val savings: Savings2?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        frequency.writeToParcel(parcel, flags)
        parcel.writeParcelable(this.amount, flags)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (this.active) 1 else 0)
        if (this.discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.discount.writeToParcel(parcel, flags)
        }
        if (this.savings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.savings.writeToParcel(parcel, flags)
        }
    }

    class BillingFrequencyCreator : Parcelable.Creator<BillingFrequency> {
        /**
         * The argument order mirrors writeToParcel exactly: frequency, then the amount loaded with
         * this class's loader, then the active flag, then each flag-guarded optional.
         */
        override fun createFromParcel(parcel: Parcel) = BillingFrequency(
            Frequency2.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<Parcelable>(BillingFrequency::class.java.classLoader) as Money2,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else Discount2.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Savings2.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int) = arrayOfNulls<BillingFrequency>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingFrequency> = BillingFrequencyCreator()
    }
}
