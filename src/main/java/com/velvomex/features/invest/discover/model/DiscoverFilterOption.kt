/*
 * Carries one selectable filter option and its selected flag across Android parcels, restoring the
 * filter key from its enum name.
 */
package com.velvomex.features.invest.discover.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.invest.discover.domain.model.InvestmentFilterKey

data class DiscoverFilterOption(
    val filterKey: InvestmentFilterKey,
    val display: String,
    var selected: Boolean,
    val other: String? = null
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; the key is rebuilt with
     * valueOf, so a name missing from InvestmentFilterKey throws.
     */
    constructor(parcel: Parcel) : this(
        InvestmentFilterKey.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(filterKey.name)
            writeString(display)
            // The flag travels as an int, 1 for selected, and any nonzero value reads back as
            // true.
            writeInt(if (selected) 1 else 0)
            writeString(other)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscoverFilterOption> = object : Parcelable.Creator<DiscoverFilterOption> {
            override fun createFromParcel(parcel: Parcel): DiscoverFilterOption = DiscoverFilterOption(parcel)

            override fun newArray(size: Int): Array<DiscoverFilterOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
