/*
 * Holds a company name with its allocation as preformatted text, giving value equality over both
 * strings and Parcel support. writeToParcel writes name then allocationFormatted, and
 * CompanyCreator reads them back in that order, so swapping either side would silently exchange
 * the two values.
 */
package com.velvomex.features.invest.signup.smart.domain.models

import android.os.Parcel
import android.os.Parcelable

class Company2(
    val name: String,
    val allocationFormatted: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Company2) return false
        if (name != other.name) return false
        if (allocationFormatted != other.allocationFormatted) return false
        return true
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so the 31-based hash needs no null branch, and it changes
        // whenever equals would.
        var result = name.hashCode()
        result = 31 * result + allocationFormatted.hashCode()
        return result
    }

    override fun toString(): String {
        return "Company(name=$name, allocationFormatted=$allocationFormatted)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(allocationFormatted)
    }

    class CompanyCreator : Parcelable.Creator<Company2> {

        /**
         * Both strings are required. A null read from the parcel throws here instead of building a
         * Company2.
         */
        override fun createFromParcel(source: Parcel) = Company2(
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<Company2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company2> = CompanyCreator()
    }
}
