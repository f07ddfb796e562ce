/*
 * Parcels a Paragraph by writing its text, then the list size, then each Interpolation through
 * that type's own writeToParcel. The Creator reads the same order back and rebuilds the list using
 * Interpolation.CREATOR.
 */
package com.velvomex.features.onboarding.shared.model

import android.os.Parcel
import android.os.Parcelable

data class Paragraph(
    val text: String,
    val interpolations: List<Interpolation>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(interpolations.size)
        interpolations.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<Paragraph> {
        override fun createFromParcel(parcel: Parcel): Paragraph {
            val text = parcel.readString()!!
            // The size prefix tells the reader how many entries follow. For example, 2 means two
            // key/URL/text groups come next, and 0 yields an empty list.
            val size = parcel.readInt()
            val interpolations = ArrayList<Interpolation>(size)
            repeat(size) {
                interpolations.add(Interpolation.CREATOR.createFromParcel(parcel))
            }
            return Paragraph(text, interpolations)
        }

        override fun newArray(size: Int): Array<Paragraph?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Paragraph> = Creator()
    }
}
