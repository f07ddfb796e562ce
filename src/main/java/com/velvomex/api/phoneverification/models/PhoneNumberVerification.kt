/*
 * Holds a phone number as plain text together with whether it is verified. It maps to the JSON
 * keys "phone_number" and "verified", and is parcelled as a string followed by an int.
 */
package com.velvomex.api.phoneverification.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberVerification(
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "verified")
    val isVerified: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        dest.writeInt(if (isVerified) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberVerification> {
        /**
         * The !! throws if the parcel yields a null string, because phoneNumber is non-null.
         */
        override fun createFromParcel(source: Parcel) = PhoneNumberVerification(
            source.readString()!!,
            source.readInt() != 0
        )
        override fun newArray(size: Int) = kotlin.arrayOfNulls<PhoneNumberVerification>(size)
    }
}
