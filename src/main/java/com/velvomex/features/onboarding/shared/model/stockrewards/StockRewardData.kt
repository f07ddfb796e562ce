/*
 * Pairs a welcome intro title with a reward option and parcels them, writing the title string
 * first and then handing off to the option's own writeToParcel.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import android.os.Parcel
import android.os.Parcelable

data class StockRewardData(
    val welcomeIntroTitle: String,
    val rewardOption: ChooseRewardOption,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(welcomeIntroTitle)
        rewardOption.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<StockRewardData> {
        override fun createFromParcel(parcel: Parcel): StockRewardData {
            return StockRewardData(
                welcomeIntroTitle = parcel.readString()!!,
                rewardOption = ChooseRewardOption.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<StockRewardData?> {
            return arrayOfNulls(size)
        }
    }
}
