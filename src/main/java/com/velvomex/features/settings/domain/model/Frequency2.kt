package com.velvomex.features.settings.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Model for a frequency
 */
data class Frequency2 (
    /** The [FrequencyUnit] value containing the units of a period of time */
    val unit: FrequencyUnit,
    /** The period of the frequency */
    val period: Int
) : Parcelable {

    class FrequencyCreator : Parcelable.Creator<Frequency2> {

        /**
         * Fields are read in write order. valueOf throws IllegalArgumentException for a name with
         * no matching FrequencyUnit constant.
         */
        override fun createFromParcel(parcel: Parcel): Frequency2 =
            Frequency2(
                FrequencyUnit.valueOf(parcel.readString()!!),
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<Frequency2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Frequency2> = FrequencyCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The unit is stored by enum name, not ordinal, and must be written before period.
        dest.writeString(unit.name)
        dest.writeInt(period)
    }

    override fun toString(): String = "Frequency(unit=$unit, period=$period)"
}
