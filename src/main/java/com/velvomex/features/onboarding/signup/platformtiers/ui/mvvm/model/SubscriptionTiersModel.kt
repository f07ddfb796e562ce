/*
 * Carries the seven-day trial flag across a Parcel by hand, writing it as one int and rebuilding
 * it from any nonzero read.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvvm.model

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionTiersModel(
    val isSevenDayTrialEnabled: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(if (isSevenDayTrialEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionTiersModel> {
        /**
         * Must read the same number of values, in the same order, as writeToParcel writes.
         */
        override fun createFromParcel(parcel: Parcel): SubscriptionTiersModel =
            SubscriptionTiersModel(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<SubscriptionTiersModel?> = arrayOfNulls(size)
    }
}
