/*
 * Carries a return figure with its period and display text across a Parcel. The float value is
 * written first, then the period's enum name, then the formatted text. The nested creator reads
 * them in that order and rebuilds the period with enumValueOf, so both sides must change together.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ReturnValue(
    val value: Float,
    val timePeriod: ReturnTimePeriod,
    val timePeriodFormatted: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeFloat(value)
        // This is stored by constant name, so renaming a ReturnTimePeriod constant breaks reading
        // parcels that were written under the old name.
        dest.writeString(timePeriod.name)
        dest.writeString(timePeriodFormatted)
    }

    override fun toString(): String =
        "Return(value=$value, timePeriod=$timePeriod, timePeriodFormatted=$timePeriodFormatted)"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReturnValue> = ReturnValueCreator()
    }

    class ReturnValueCreator : Parcelable.Creator<ReturnValue> {
        override fun createFromParcel(parcel: Parcel): ReturnValue =
            ReturnValue(
                value = parcel.readFloat(),
                timePeriod = enumValueOf(parcel.readString()!!),
                timePeriodFormatted = parcel.readString()!!
            )

        /**
         * The array starts filled with nulls, as Parcelable.Creator expects the framework to fill
         * it.
         */
        override fun newArray(size: Int): Array<ReturnValue?> = arrayOfNulls(size)
    }
}
