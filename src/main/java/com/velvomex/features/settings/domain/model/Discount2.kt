package com.velvomex.features.settings.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.internal.models.Money2
import java.time.LocalDate

/**
 * Model representing discount information.
 *
 * @param amount The discount amount value as a Money object.
 * @param expirationDate The expiration date of the discount as a [LocalDate], or null.
 */
data class Discount2 (
    val amount: Money2,
    val expirationDate: LocalDate?
) : Parcelable {
    class DiscountCreator : Parcelable.Creator<Discount2> {
        /**
         * Reads fields in the order writeToParcel writes them, amount then expirationDate. A null
         * expirationDate is written as a null serializable and read back as null.
         */
        override fun createFromParcel(parcel: Parcel): Discount2 =
            Discount2(
                parcel.readParcelable(Discount2::class.java.classLoader)!!,
                parcel.readSerializable() as LocalDate?
            )

        override fun newArray(size: Int): Array<Discount2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Discount2> = DiscountCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(amount, flags)
        dest.writeSerializable(expirationDate)
    }

    override fun toString(): String = "Discount(amount=$amount, expirationDate=$expirationDate)"
}
