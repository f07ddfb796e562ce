/*
 * Holds an automatic investment schedule and flattens it into a Parcel: frequency, run dates,
 * pause and enabled flags, total amount and allocations. The creator must read each field in the
 * same order and type that writeToParcel writes it, and the allocation list is prefixed by its
 * size.
 */
package com.velvomex.features.invest.card.domain.model

import com.velvomex.features.invest.card.domain.model.Allocation2 as Allocation
import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class AutoStash(
    val frequency: SetScheduleFrequency,
    val prevExecution: LocalDate?,
    val nextExecution: LocalDate?,
    val nextExecutionFormatted: String?,
    val paused: Boolean,
    val totalAllocatedAmount: Float,
    val totalAllocatedAmountFormatted: String,
    val enabled: Boolean,
    val allocations: List<Allocation>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Stored by name; on read valueOf throws if no constant matches.
            writeString(frequency.name)
            writeSerializable(prevExecution)
            writeSerializable(nextExecution)
            writeString(nextExecutionFormatted)
            // Booleans travel as 1 or 0; the reader counts any non-zero as true.
            writeInt(if(paused) 1 else 0)
            writeFloat(totalAllocatedAmount)
            writeString(totalAllocatedAmountFormatted)
            writeInt(if(enabled) 1 else 0)
            // The size goes first so the reader knows how many allocations follow; a size of 2
            // means two createFromParcel calls.
            writeInt(allocations.size)
            allocations.forEach { allocation ->
                allocation.writeToParcel(this, flags)
            }
        }
    }


    class AutoStashCreator : Parcelable.Creator<AutoStash> {
        override fun createFromParcel(parcel: Parcel) = AutoStash(
            SetScheduleFrequency.valueOf(parcel.readString()!!),
            parcel.readSerializable() as LocalDate?,
            parcel.readSerializable() as LocalDate?,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readFloat(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt().let { count ->
                ArrayList<Allocation>(count).apply {
                    repeat(count) {
                        add(Allocation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<out AutoStash?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AutoStash> = AutoStashCreator()
    }


}
