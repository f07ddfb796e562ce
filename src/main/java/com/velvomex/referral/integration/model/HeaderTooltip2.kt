/*
 * Parcelable header holding a title, a subtitle and a nested `ReferralTooltip`. The tooltip writes
 * itself inline after the two strings, and reading decodes them in the same order.
 */
package com.velvomex.referral.integration.model

import android.os.Parcel
import android.os.Parcelable

data class HeaderTooltip2(
    val title: String,
    val subtitle: String,
    val tooltip: ReferralTooltip
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        // The tooltip is written straight into the same parcel rather than as a separate
        // parcelable. `createFromParcel` must therefore read it last, through
        // `ReferralTooltip.CREATOR`.
        tooltip.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderTooltip2> {
        override fun createFromParcel(parcel: Parcel): HeaderTooltip2 {
            return HeaderTooltip2(
                parcel.readString()!!,
                parcel.readString()!!,
                ReferralTooltip.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HeaderTooltip2?> {
            return arrayOfNulls(size)
        }
    }
}
