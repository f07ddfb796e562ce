/*
 * Holds a buy flow's auto-stash choices as mutable fields and makes them Parcelable by hand.
 * writeToParcel stores the frequency by its enum name and each flag as 1 or 0, and Creator reads
 * them back in that same order.
 */
package com.velvomex.api.alnozo.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.api.autostash.model.SetScheduleFrequency

data class BuyFlowAutoStashModel(
    var autoStashFrequency: SetScheduleFrequency = SetScheduleFrequency.WEEKLY,
    var updateAutoStash: Boolean = false,
    var isAutoStashOff: Boolean = true,
    var isAutoStashOnForCard: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyFlowAutoStashModel> = Creator()
    }

    class Creator : Parcelable.Creator<BuyFlowAutoStashModel> {
        override fun createFromParcel(parcel: Parcel): BuyFlowAutoStashModel {
            // Reads must follow the write order in writeToParcel. A null or unknown frequency name
            // throws here.
            return BuyFlowAutoStashModel(
                SetScheduleFrequency.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BuyFlowAutoStashModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(autoStashFrequency.name)
        dest.writeInt(if (updateAutoStash) 1 else 0)
        dest.writeInt(if (isAutoStashOff) 1 else 0)
        dest.writeInt(if (isAutoStashOnForCard) 1 else 0)
    }
}
