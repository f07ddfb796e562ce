/*
 * Carries an email address and its verified flag through a Parcel; the creator reads the address
 * and then the flag back in the order writeToParcel writes them.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable

data class EmailVerification2(
    val email: String,
    val isVerified: Boolean
) : Parcelable {

    override fun toString(): String = "EmailVerification(email=$email, isVerified=$isVerified)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        // The flag goes as an int, 1 for true and 0 for false; the creator treats any non-zero int
        // as verified.
        dest.writeInt(if (isVerified) 1 else 0)
    }

    class EmailVerificationCreator : Parcelable.Creator<EmailVerification2> {
        override fun createFromParcel(parcel: Parcel): EmailVerification2 =
            EmailVerification2(
                email = parcel.readString()!!,
                isVerified = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<EmailVerification2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailVerification2> = EmailVerificationCreator()
    }
}
