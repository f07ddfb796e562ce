package com.velvomex.api.transferrouter.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A postal address on file for an account. Parcelled inline by MismatchedAddress, so the writes
 * and the reads in CREATOR must stay in the same order.
 */
data class Address(
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(addressLine1)
            writeString(addressLine2)
            writeString(city)
            writeString(state)
            writeString(postalCode)
            writeString(country)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address = with(parcel) {
                Address(
                    addressLine1 = readString()!!,
                    addressLine2 = readString(),
                    city = readString()!!,
                    state = readString()!!,
                    postalCode = readString()!!,
                    country = readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
