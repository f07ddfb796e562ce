/*
 * Holds a schedule's frequency, execution dates, enabled flag, amounts, allocations, funding
 * source type and today's run state as an immutable value, and writes it to and reads it from an
 * Android Parcel by hand. writeToParcel and createFromParcel must stay in lockstep: both handle
 * the fields in the same fixed order. Enums travel as their names, dates as Serializable, and
 * allocations as a count followed by each element's own parcel data. The nullable fundingSource
 * and isRunningToday each get an int presence flag before their value.
 */
package com.velvomex.features.autostash.repo.domain.model.setschedule

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFrequency
import com.velvomex.features.autostash.repo.domain.model.SetScheduleFundingSourceType
import com.velvomex.internal.models.Money2
import java.time.LocalDate
import kotlinx.parcelize.parcelableCreator

/**
 * Domain model that represents the user's Set Schedule. All the info necessary to determine
 * whether or not the user has a schedule set-up as well as what its parameters are.
 */
data class SetSchedule2(
    val frequency: SetScheduleFrequency,
    val prevExecution: LocalDate?,
    val nextExecution: LocalDate?,
    val enabled: Boolean,
    val totalAllocatedAmount: Money2,
    val allocations: List<Allocation2>,
    val lifetimeSaved: Money2,
    val fundingSource: SetScheduleFundingSourceType?,
    val isRunningToday: Boolean?
): Parcelable {

    /**
     * Lists every property by hand, so a property added to the constructor must also be added
     * here; the text starts with SetSchedule, not the class name.
     */
    override fun toString(): String =
        "SetSchedule(frequency=$frequency, prevExecution=$prevExecution, nextExecution=$nextExecution, " +
            "enabled=$enabled, totalAllocatedAmount=$totalAllocatedAmount, allocations=$allocations, " +
            "lifetimeSaved=$lifetimeSaved, fundingSource=$fundingSource, isRunningToday=$isRunningToday)"

    override fun describeContents() = 0

    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeString(frequency.name)
        dst.writeSerializable(prevExecution)
        dst.writeSerializable(nextExecution)
        // Booleans are written as 1 or 0, and createFromParcel treats any non-zero int as true.
        dst.writeInt(if (enabled) 1 else 0)
        dst.writeParcelable(totalAllocatedAmount, flags)
        dst.writeInt(allocations.size)
        for (allocation in allocations) allocation.writeToParcel(dst, flags)
        dst.writeParcelable(lifetimeSaved, flags)

        // A flag of 1 comes before the enum name and a lone 0 marks null, so the reader consumes a
        // string only when the flag is set.
        if (fundingSource != null) {
            dst.writeInt(1)
            dst.writeString(fundingSource!!.name)
        } else {
            dst.writeInt(0)
        }

        // Two ints encode three states: 0 alone means null, 1 then 1 means true, and 1 then 0
        // means false.
        if (isRunningToday != null) {
            dst.writeInt(1)
            dst.writeInt(if (isRunningToday!!) 1 else 0)
        } else {
            dst.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SetSchedule2> {
        override fun createFromParcel(src: Parcel): SetSchedule2 {
            // valueOf throws IllegalArgumentException if the name is not a SetScheduleFrequency
            // constant, and the !! throws if the string read is null.
            val frequency = SetScheduleFrequency.valueOf(src.readString()!!)
            val prevExecution = src.readSerializable() as LocalDate?
            val nextExecution = src.readSerializable() as LocalDate?
            val enabled = src.readInt() != 0
            // Resolves Money2 with this class's loader; the !! relies on writeToParcel always
            // writing totalAllocatedAmount, which is non-null.
            val totalAllocatedAmount = src.readParcelable<Money2>(SetSchedule2::class.java.classLoader)!!
            // The count written ahead of the elements presizes the list, and each Allocation2 is
            // rebuilt by the creator from parcelableCreator, which must consume exactly what
            // Allocation2.writeToParcel wrote.
            val allocationSize = src.readInt()
            val allocations = ArrayList<Allocation2>(allocationSize)
            for (i in 0 until allocationSize) {
                allocations += parcelableCreator<Allocation2>().createFromParcel(src)
            }
            val totalSaved = src.readParcelable<Money2>(SetSchedule2::class.java.classLoader)!!
            val fundingSourceType: SetScheduleFundingSourceType? =
                if (src.readInt() != 0) SetScheduleFundingSourceType.valueOf(src.readString()!!) else null
            val isRunningToday: Boolean? = if (src.readInt() != 0) src.readInt() != 0 else null
            return SetSchedule2(
                frequency, prevExecution, nextExecution, enabled, totalAllocatedAmount, allocations,
                totalSaved, fundingSourceType, isRunningToday
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SetSchedule2>(size)
    }
}
