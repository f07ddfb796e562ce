/*
 * Holds a discount amount with an optional expiry date and compares by value. It is parcelled as
 * the amount parcelable followed by the date as a Serializable, and createFromParcel reads them
 * back in that order.
 */
package com.velvomex.features.subscription.billing.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.Money2
import java.time.LocalDate

class Discount(
    val amount: Money2,
    val expirationDate: LocalDate?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Discount) return false

        if (amount != other.amount) return false
        if (expirationDate != other.expirationDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Discount(" +
            "amount=$amount, " +
            "expirationDate=$expirationDate" +
            ")"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(amount, flags)
        // LocalDate is Serializable, so the date round-trips, and a null date comes back as null.
        dest.writeSerializable(expirationDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = DiscountCreator()
    }
    
    class DiscountCreator() : Parcelable.Creator<Discount> {
        /**
         * The amount is read with this class's loader and forced non-null. The date is cast back,
         * and a null date is kept as null.
         */
        override fun createFromParcel(parcel: Parcel): Discount =
            Discount(
                parcel.readParcelable<Money2>(Discount::class.java.classLoader)!!,
                parcel.readSerializable() as LocalDate?
            )

        override fun newArray(size: Int): Array<Discount?> = arrayOfNulls(size)
    }
}
