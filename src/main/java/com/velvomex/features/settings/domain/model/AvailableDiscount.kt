/*
 * Holds a billing frequency paired with a discount and its percentage, and flattens it into an
 * Android Parcel. CREATOR rebuilds it by reading the fields back in the order they were written.
 */
package com.velvomex.features.settings.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a [Frequency2] that is eligible for a [Discount2].
 */
data class AvailableDiscount(
    val frequency: Frequency2,
    val discount: Discount2,
    val discountPercentage: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes frequency, discount and percentage in this fixed order. createFromParcel reads them
     * back by position, so reordering either side corrupts every field after the change.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        frequency.writeToParcel(parcel, flags)
        discount.writeToParcel(parcel, flags)
        parcel.writeInt(discountPercentage)
    }

    class AvailableDiscountCreator : Parcelable.Creator<AvailableDiscount> {
        override fun createFromParcel(parcel: Parcel) = AvailableDiscount(
            Frequency2.CREATOR.createFromParcel(parcel),
            Discount2.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<AvailableDiscount>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableDiscount> = AvailableDiscountCreator()
    }
}
