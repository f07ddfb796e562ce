/*
 * The parcel is written field by field: the id's UUID, name, ticker, the float change, then
 * description. createFromParcel reads them in exactly that order, so reordering either side
 * misreads every later field.
 */
package com.velvomex.features.goals.shared.model.goals.security

import android.os.Parcel
import android.os.Parcelable

/**
 * A security recommended for a goal's account, as the goal screens show it.
 */
data class Security2(
    val id: SecurityId2,
    val name: String,
    val tickerSymbol: String,
    val yearToDateChangePercent: Float,
    val description: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is written through SecurityId2, so it is a single Serializable entry that
        // SecurityId2.CREATOR reads back.
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(tickerSymbol)
        dest.writeFloat(yearToDateChangePercent)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<Security2> {
        /**
         * Because of !!, a null string read from the parcel throws instead of producing a
         * Security2.
         */
        override fun createFromParcel(parcel: Parcel) = Security2(
            SecurityId2.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Security2?> = arrayOfNulls(size)
    }
}
