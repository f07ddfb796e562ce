/*
 * Wraps a single slug string that is decoded from JSON through its Moshi adapter and passed
 * through a Parcel as one string.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BrowseInvestmentType(val slug: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrowseInvestmentType> {
            override fun newArray(size: Int): Array<BrowseInvestmentType?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): BrowseInvestmentType {
                // slug is asserted non-null on read, so a parcel that holds a null string throws
                // here.
                return BrowseInvestmentType(
                    slug = parcel.readString()!!
                )
            }
        }
    }
}
