/*
 * Wraps a security's UUID so it can travel in a Bundle: writeToParcel writes the UUID as one
 * Serializable, and CREATOR reads it back from that slot.
 */
package com.velvomex.features.invest.signup.smart.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

/**
 * The managed portfolio's security, by its card's uuid (the brokerage's [com.velvomex.client.brokerage.model.CardUuid]).
 */
data class SecurityId2(val id: UUID) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityId2> = object : Parcelable.Creator<SecurityId2> {
            // Reads the single Serializable that writeToParcel wrote; the cast holds only for
            // parcels this class produced.
            override fun createFromParcel(source: Parcel) = SecurityId2(source.readSerializable() as UUID)

            override fun newArray(size: Int): Array<SecurityId2?> = arrayOfNulls(size)
        }
    }
}
