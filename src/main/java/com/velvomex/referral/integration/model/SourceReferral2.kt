/*
 * Carries the referrer's optional first name, last initial and message, parcelled as three
 * nullable strings. The CREATOR reads them back in the same order writeToParcel writes them, so
 * reordering either side swaps values.
 */
package com.velvomex.referral.integration.model

import android.os.Parcel
import android.os.Parcelable

data class SourceReferral2(
    val firstName: String?,
    val lastInitial: String?,
    val message: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SourceReferral2> {
            override fun createFromParcel(parcel: Parcel) = SourceReferral2(
                firstName = parcel.readString(),
                lastInitial = parcel.readString(),
                message = parcel.readString()
            )

            override fun newArray(size: Int): Array<SourceReferral2?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SourceReferral(firstName=$firstName, lastInitial=$lastInitial, message=$message)"
    }

    /**
     * writeString accepts null, so absent fields round-trip as null without presence flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(firstName)
            writeString(lastInitial)
            writeString(message)
        }
    }
}
