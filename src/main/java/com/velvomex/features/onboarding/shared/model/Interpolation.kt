/*
 * Sends an Interpolation (key, optional URL and text) through an Android Parcel. writeToParcel and
 * the Creator must handle the three fields in the same order, because Parcel reads are positional.
 */
package com.velvomex.features.onboarding.shared.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class Interpolation(
    val key: String,
    val url: URL?,
    val text: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeSerializable(url)
        dest.writeString(text)
    }

    class Creator : Parcelable.Creator<Interpolation> {
        override fun createFromParcel(parcel: Parcel): Interpolation {
            // Reads the fields back in write order. The !! makes a missing key or text fail with a
            // NullPointerException.
            return Interpolation(
                parcel.readString()!!,
                parcel.readSerializable() as URL?,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Interpolation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Interpolation> = Creator()
    }
}
