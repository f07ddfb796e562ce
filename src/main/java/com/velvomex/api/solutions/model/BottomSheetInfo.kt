/*
 * Parcels a sheet's title, body and optional LinkContent list, always in the order title, body,
 * presence flag, then, only when a list exists, its count and each link's fields.
 */
package com.velvomex.api.solutions.model

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetInfo(
    val title: String,
    val body: String,
    val links: List<LinkContent>?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        // Flag 1 marks a list and 0 a null one; two links give 1, 2, then two LinkContent records,
        // while an empty list gives 1, 0.
        if (links != null) {
            dest.writeInt(1)
            dest.writeInt(links.size)
            links.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<BottomSheetInfo> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            BottomSheetInfo(
                title = readString()!!,
                body = readString()!!,
                links = when (readInt()) {
                    // Any nonzero flag counts as present.
                    0 -> null
                    else -> MutableList(readInt()) { LinkContent.CREATOR.createFromParcel(this) }
                },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<BottomSheetInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetInfo> = Creator()
    }
}
