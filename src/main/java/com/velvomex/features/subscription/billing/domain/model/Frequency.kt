/*
 * Holds a billing interval as a unit and a period count, for example Month with 3, and compares by
 * value. It is parcelled as the unit's enum name followed by the period.
 */
package com.velvomex.features.subscription.billing.domain.model

import android.os.Parcel
import android.os.Parcelable

class Frequency(
    val unit: FrequencyUnit,
    val period: Int
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Frequency) return false

        if (unit != other.unit) return false
        if (period != other.period) return false

        return true
    }

    override fun hashCode(): Int {
        var result = unit.hashCode()
        result = 31 * result + period.hashCode()
        return result
    }

    override fun toString(): String =
        "Frequency(" +
            "unit=$unit, " +
            "period=$period" +
            ")"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps parcels readable if the constants are
        // reordered, but renaming a constant breaks reading.
        dest.writeString(unit.name)
        dest.writeInt(period)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Frequency> = FrequencyCreator()
    }
    
    class FrequencyCreator() : Parcelable.Creator<Frequency> {
        /**
         * valueOf throws on a name that matches no FrequencyUnit, and a null string fails the
         * non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): Frequency =
            Frequency(
                FrequencyUnit.valueOf(parcel.readString()!!),
                parcel.readInt()
            )

        override fun newArray(size: Int): Array<Frequency?> = arrayOfNulls(size)
    }
}
