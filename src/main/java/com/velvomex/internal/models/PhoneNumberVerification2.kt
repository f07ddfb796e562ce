/*
 * Holds a phone number and whether it was verified, and moves both through an Android Parcel.
 * writeToParcel writes the number as a string and then the flag as an int. The nested creator
 * reads them back in that same order, so both sides must change together.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumberVerification2(
    private val phoneNumber: String,
    private val verified: Boolean
) : Parcelable {
    fun isVerified(): Boolean = verified

    override fun toString(): String =
        "PhoneNumberVerification(phoneNumber=$phoneNumber, isVerified=$verified)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumberVerification2> =
            PhoneNumberVerificationCreator()
    }

    class PhoneNumberVerificationCreator : Parcelable.Creator<PhoneNumberVerification2> {
        override fun createFromParcel(parcel: Parcel): PhoneNumberVerification2 =
            PhoneNumberVerification2(
                phoneNumber = parcel.readString()!!,
                verified = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<PhoneNumberVerification2?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        dest.writeInt(if (verified) 1 else 0)
    }
}
