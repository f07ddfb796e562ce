/*
 * Carries a referral tooltip's title and body through a Parcel as two strings, title first.
 */
package com.velvomex.referral.integration.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralTooltip(
    val title: String,
    val body: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralTooltip> {
        /**
         * Reads in the same order writeToParcel wrote; a null string fails at the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel) = ReferralTooltip(
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<ReferralTooltip>(size)
    }
}
