/*
 * Holds three integer limits read from JSON keys and lets Android pass them between components as
 * a Parcel, writing and reading the ints in the same fixed order.
 */
package com.velvomex.api.alnozo.model.investorapplication

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RetireConstants(
    @Json(name = "lowest_ira_limit")
    val lowestIraLimit: Int,

    @Json(name = "highest_single_household_income_bracket")
    val singleHouseholdIncomeBracket: Int,

    @Json(name = "highest_joint_household_income_bracket")
    val jointHouseholdIncomeBracket: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetireConstants> = Creator()
    }

    class Creator : Parcelable.Creator<RetireConstants> {
        /**
         * The ints are read by position, in the order writeToParcel writes them; reordering either
         * side swaps values with no error.
         */
        override fun createFromParcel(parcel: Parcel): RetireConstants =
            RetireConstants(parcel.readInt(), parcel.readInt(), parcel.readInt())
        override fun newArray(size: Int): Array<RetireConstants?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lowestIraLimit)
        dest.writeInt(singleHouseholdIncomeBracket)
        dest.writeInt(jointHouseholdIncomeBracket)
    }
}
