/*
 * Holds a resolved address with its coordinates, which Moshi can read from JSON and Android
 * components can pass to each other as a Parcelable. writeToParcel and createFromParcel must list
 * the fields in the same order and with the same types, because a Parcel carries no field names.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceDetail(
    val streetNumber: String,
    val streetAddress: String,
    val city: String,
    val state: String,
    val zip: String,
    val country: String,
    val latitude: Double,
    val longitude: Double,
    val rdi: String?,
) : Parcelable {

    /**
     * Leaves out country, the coordinates and rdi, for example "12 Main St Austin, TX 78701".
     */
    fun getFullAddress() = "$streetNumber $streetAddress $city, $state $zip"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(streetNumber)
        dest.writeString(streetAddress)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(zip)
        dest.writeString(country)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(rdi)
    }

    companion object CREATOR : Parcelable.Creator<PlaceDetail> {
        /**
         * The first six strings are asserted non-null to match their non-null properties, so only
         * rdi may come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            PlaceDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<PlaceDetail?> = arrayOfNulls(size)
    }
}
