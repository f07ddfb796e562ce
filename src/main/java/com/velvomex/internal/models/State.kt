/*
 * Holds a name and abbreviation pair that Moshi can build a generated adapter for and that Android
 * can pass in a Parcel.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class State(
    var name: String,
    var abbreviation: String
) : Parcelable {
    /** Destructures as (abbreviation, name), the order of a {"NY": "New York"} entry. */
    operator fun component1() = abbreviation

    operator fun component2() = name

    override fun describeContents(): Int = 0

    /**
     * Writes name before abbreviation, and createFromParcel must read in this same order or the
     * two fields swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(abbreviation)
    }

    class ParcelCreator : Parcelable.Creator<State> {
        override fun createFromParcel(source: Parcel): State = State(
            name = source.readString()!!,
            abbreviation = source.readString()!!
        )

        override fun newArray(size: Int): Array<State?> = arrayOfNulls<State>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = ParcelCreator()
    }
}
