/*
 * Pairs a discounted price, a MoneyLegacy read from the JSON key "discounted_price", with a
 * description, and lets the pair be written to and rebuilt from an Android Parcel.
 */
package com.velvomex.api.alnozo.model.platformtiers

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.utils.MoneyLegacy

@JsonClass(generateAdapter = true)
data class Discount(

    @Json(name = "discounted_price")
    val discountedPrice: MoneyLegacy,

    val description: String,
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Discount> = object : Parcelable.Creator<Discount> {

            override fun createFromParcel(parcel: Parcel): Discount {
                // Reads the price, then the description, mirroring writeToParcel; a null in either
                // slot throws through !!.
                return Discount(
                    parcel.readParcelable(Discount::class.java.classLoader)!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Discount?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a nested Parcelable, so MoneyLegacy must itself implement Parcelable.
        parcel.writeParcelable(discountedPrice, flags)
        parcel.writeString(description)
    }
}
