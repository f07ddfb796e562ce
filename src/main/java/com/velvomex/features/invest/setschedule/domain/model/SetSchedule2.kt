/*
 * Holds a schedule's frequency, execution dates, amounts and allocations, and flattens them into a
 * Parcel for passing between Android components. writeToParcel and SetScheduleCreator must agree
 * on one field order. Enums travel as their names, dates and Money as Serializable, and the
 * boolean as an int. The allocations go as a count followed by each Allocation2's own layout, and
 * the two nullable trailing fields sit behind a presence flag.
 */
package com.velvomex.features.invest.setschedule.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.coremodels.model.Money
import java.time.LocalDate

data class SetSchedule2(
    val frequency: SetScheduleFrequency,
    val prevExecution: LocalDate?,
    val nextExecution: LocalDate?,
    val enabled: Boolean,
    val totalAllocatedAmount: Money,
    val allocations: List<Allocation2>,
    val lifetimeSaved: Money,
    val fundingSourceType: SetScheduleFundingSourceType?,
    val runningToday: Boolean?
) : Parcelable {

    class SetScheduleCreator : Parcelable.Creator<SetSchedule2> {
        override fun createFromParcel(parcel: Parcel): SetSchedule2 =
            SetSchedule2(
                frequency = SetScheduleFrequency.valueOf(parcel.readString()!!),
                prevExecution = parcel.readSerializable() as LocalDate?,
                nextExecution = parcel.readSerializable() as LocalDate?,
                enabled = parcel.readInt() != 0,
                totalAllocatedAmount = parcel.readSerializable() as Money,
                allocations =
                    List(parcel.readInt()) { Allocation2.CREATOR.createFromParcel(parcel) },
                lifetimeSaved = parcel.readSerializable() as Money,
                fundingSourceType =
                    if (parcel.readInt() == 0) null else SetScheduleFundingSourceType.valueOf(
                        parcel.readString()!!
                    ),
                runningToday = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SetSchedule2?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(frequency.name)
        dest.writeSerializable(prevExecution)
        dest.writeSerializable(nextExecution)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeSerializable(totalAllocatedAmount)
        dest.writeInt(allocations.size)
        allocations.forEach { it.writeToParcel(dest, flags) }
        dest.writeSerializable(lifetimeSaved)
        // A leading 0 marks null and 1 marks a following name, matching the check in
        // SetScheduleCreator.
        if (fundingSourceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(fundingSourceType.name)
        }
        if (runningToday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (runningToday) 1 else 0)
        }
    }

    override fun toString(): String =
        "SetSchedule(frequency=$frequency, prevExecution=$prevExecution, nextExecution=$nextExecution" +
            ", enabled=$enabled, totalAllocatedAmount=$totalAllocatedAmount, allocations=$allocations" +
            ", lifetimeSaved=$lifetimeSaved, fundingSource=$fundingSourceType, isRunningToday=$runningToday)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetSchedule2> = SetScheduleCreator()
    }
}
