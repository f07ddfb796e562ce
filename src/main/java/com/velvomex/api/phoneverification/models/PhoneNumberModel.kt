/*
 * Pairs a libphonenumber PhoneNumber with a verified flag, and exposes it to Moshi code generation
 * and to Android parcelling.
 */
package com.velvomex.api.phoneverification.models

import android.os.Parcel
import android.os.Parcelable
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneNumberModel(
    val isVerified: Boolean,
    val value: PhoneNumber
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an int, so true becomes 1 and false becomes 0. createFromParcel
        // must read the fields in this same order: the int first, then the serialized number.
        dest.writeInt(if (isVerified) 1 else 0)
        dest.writeSerializable(value)
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberModel> {
        override fun createFromParcel(source: Parcel) = PhoneNumberModel(
            source.readInt() != 0,
            source.readSerializable() as PhoneNumber
        )
        override fun newArray(size: Int) = kotlin.arrayOfNulls<PhoneNumberModel>(size)
    }
}
