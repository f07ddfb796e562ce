package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The Stash bank and external bank funding sources of a set schedule.
 */
class SetScheduleFundingSources2(
    val stashBank: FundingSource2.StashBank,
    val externalBank: FundingSource2.ExternalBank
) : Parcelable {
    /**
     * Describes the contents of this Parcelable instance.
     *
     * @return An integer specifying descriptive categories.
     */
    override fun describeContents(): Int = 0

    /**
     * Determines if this [SetScheduleFundingSources2] is equal to another object.
     *
     * @param other The object to compare with this [SetScheduleFundingSources2].
     * @return `true` if equal; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetScheduleFundingSources2) return false

        // Equality delegates to each child's equals, so two instances with equal field values
        // match even when they are distinct objects.
        if (stashBank != other.stashBank) return false
        if (externalBank != other.externalBank) return false

        return true
    }

    /**
     * Generates a hash code for this [SetScheduleFundingSources2].
     *
     * @return The hash code representing this [SetScheduleFundingSources2].
     */
    override fun hashCode(): Int = 31 * stashBank.hashCode() + externalBank.hashCode()

    /**
     * Returns a string representation of this [SetScheduleFundingSources2].
     *
     * @return The string representing this [SetScheduleFundingSources2].
     */
    override fun toString(): String = "SetScheduleFundingSources(" +
            "stashBank=$stashBank, " +
            "externalBank=$externalBank)"

    /**
     * Writes this [SetScheduleFundingSources2] to a parcel.
     *
     * @param dest The parcel to write this [SetScheduleFundingSources2] to.
     * @param flags Flags to control how this [SetScheduleFundingSources2] is written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both children are written back to back with no type marker, so the reader must take
        // StashBank first and ExternalBank second. Swapping either side misreads every field.
        stashBank.writeToParcel(dest, flags)
        externalBank.writeToParcel(dest, flags)
    }

    /**
     * Helper to create [SetScheduleFundingSources2] instances from a Parcel.
     */
    class SetScheduleFundingSourcesCreator : Parcelable.Creator<SetScheduleFundingSources2> {
        /**
         * The children's creators are called directly because no class name was written to the
         * parcel. The read order must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SetScheduleFundingSources2 =
            SetScheduleFundingSources2(
                stashBank = FundingSource2.StashBank.CREATOR.createFromParcel(parcel),
                externalBank = FundingSource2.ExternalBank.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<SetScheduleFundingSources2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetScheduleFundingSources2> = SetScheduleFundingSourcesCreator()
    }
}
