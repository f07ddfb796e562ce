/*
 * Carries a name and a preformatted allocation string between Android components by writing both
 * into a Parcel and rebuilding them in the same order through the CREATOR field.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable

class AllocationSummary(
    val name: String,
    val allocationFormatted: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(allocationFormatted)
    }

    class AllocationSummaryCreator: Parcelable.Creator<AllocationSummary> {
        /**
         * Reads back in write order; a null string makes either !! throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            AllocationSummary(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<out AllocationSummary?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField
        val CREATOR : Parcelable.Creator<AllocationSummary> = AllocationSummaryCreator()
    }
}
