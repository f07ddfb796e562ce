/*
 * Carries the account, transfer source, amount and frequency chosen for a schedule, and can move
 * as JSON through its Moshi adapter or inside a Parcel.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.velvomex.api.autostash.model.SetScheduleFrequency
import com.velvomex.api.transferrouter.model.TransferSource
import com.velvomex.internal.models.StashAccount2
import com.velvomex.utils.MoneyLegacy

/**
 * With generateAdapter set, Moshi uses RoboSetScheduleJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
internal data class RoboSetSchedule(
    val stashAccount: StashAccount2,
    val source: TransferSource,
    val amount: MoneyLegacy,
    val frequency: SetScheduleFrequency
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes account, source, amount, then the frequency name. createFromParcel reads in the same
     * order, so both must change together. Because the enum travels by name, renaming a constant
     * makes valueOf throw on older parcels.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(stashAccount, flags)
        dest.writeParcelable(source, flags)
        dest.writeParcelable(amount, flags)
        dest.writeString(frequency.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoboSetSchedule> = RoboSetScheduleCreator()
    }

    class RoboSetScheduleCreator : Parcelable.Creator<RoboSetSchedule> {
        /**
         * Each !! throws if the parcel held null in that slot.
         */
        override fun createFromParcel(parcel: Parcel): RoboSetSchedule = RoboSetSchedule(
            stashAccount = parcel.readParcelable(RoboSetSchedule::class.java.classLoader)!!,
            source = parcel.readParcelable(RoboSetSchedule::class.java.classLoader)!!,
            amount = parcel.readParcelable(RoboSetSchedule::class.java.classLoader)!!,
            frequency = SetScheduleFrequency.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<RoboSetSchedule?> = arrayOfNulls(size)
    }
}
