/*
 * Holds a title and an ordered list of step strings, built from JSON by Moshi and passed through
 * an Android Parcel, where the title is written before the list and both are read back in that
 * same order.
 */
package com.velvomex.api.alnozo.model.platformtiers

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Confirmation(
    val title: String,
    val steps: List<String>,
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Confirmation> = object : Parcelable.Creator<Confirmation> {

            override fun createFromParcel(parcel: Parcel): Confirmation {
                // Reads must match writeToParcel's order, title first; a null in either slot
                // throws through !!.
                return Confirmation(parcel.readString()!!, parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<Confirmation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeStringList(steps)
    }
}
