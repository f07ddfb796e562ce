/*
 * Represents a saved schedule with its dates, money totals and per-card allocations, and parcels
 * it by hand. writeToParcel and SetScheduleCreator must handle the fields in the same order,
 * because nothing in the parcel marks where one field ends. Adding or moving a field on only one
 * side shifts every later read.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.velvomex.internal.models.Money2

import java.time.LocalDate

data class SetSchedule(
    val frequency: SetScheduleFrequency,
    val prevExecution: LocalDate?,
    val nextExecution: LocalDate?,
    val enabled: Boolean,
    val totalAllocatedAmount: Money2,
    val allocations: List<Allocation>,
    val lifetimeSaved: Money2,
    val fundingSource: SetScheduleFundingSourceType?,
    val isRunningToday: Boolean?,
) : Parcelable {
    class SetScheduleCreator : Parcelable.Creator<SetSchedule> {
        override fun createFromParcel(parcel: Parcel): SetSchedule {
            val frequency = SetScheduleFrequency.valueOf(parcel.readString()!!)
            // Dates go through writeSerializable, so a null previous or next date comes back as
            // null through the nullable cast.
            val prev = parcel.readSerializable() as LocalDate?
            val next = parcel.readSerializable() as LocalDate?
            val enabled = parcel.readInt() != 0
            // Money2 is read with this class's class loader, and the cast expects a non-null
            // value.
            val totalMoney = parcel.readParcelable(SetSchedule::class.java.classLoader) as Money2
            // The count written before the allocations says how many inline Allocation records
            // follow; with 2, the loop reads two records back to back before lifetimeSaved.
            val allocationSize = parcel.readInt()
            val allocations = ArrayList<Allocation>(allocationSize)
            repeat(allocationSize) {
                allocations.add(Allocation.CREATOR.createFromParcel(parcel))
            }

            val lifetimeSaved = parcel.readParcelable(SetSchedule::class.java.classLoader) as Money2
            // A 0 flag means no funding source was written; otherwise the enum's name follows.
            val fundingSourceType = if (parcel.readInt() == 0) {
                null
            } else {
                SetScheduleFundingSourceType.valueOf(parcel.readString()!!)
            }

            // A nullable Boolean takes up to two ints: a presence flag, then 1 or 0 for the value.
            // For example, false is written as 1 then 0, and null is written as a single 0.
            val isRunningToday = if (parcel.readInt() != 0) {
                parcel.readInt() != 0
            } else {
                null
            }

            return SetSchedule(
                frequency = frequency,
                prevExecution = prev,
                nextExecution = next,
                enabled = enabled,
                totalAllocatedAmount = totalMoney,
                allocations = allocations,
                lifetimeSaved = lifetimeSaved,
                fundingSource = fundingSourceType,
                isRunningToday = isRunningToday
            )
        }

        override fun newArray(size: Int): Array<SetSchedule?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(frequency.name)
        dest.writeSerializable(prevExecution)
        dest.writeSerializable(nextExecution)
        // The Boolean is stored as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeParcelable(totalAllocatedAmount, flags)
        dest.writeInt(allocations.size)
        allocations.forEach { allocation ->
            allocation.writeToParcel(dest, flags)
        }

        dest.writeParcelable(lifetimeSaved, flags)

        if (fundingSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(fundingSource.name)
        }

        if (isRunningToday == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRunningToday) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetSchedule> = SetScheduleCreator()
    }
}
