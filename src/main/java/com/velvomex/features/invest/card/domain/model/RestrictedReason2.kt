/*
 * Holds a reason type, title and optional description, and passes them between Android components
 * as a Parcelable. writeToParcel writes the reason's enum name, the title and the description as
 * strings. The nested creator reads them back in that same order, so the two sides must change
 * together.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RestrictedReason2(
    val reason: ReasonType,
    val title: String,
    val description: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The enum goes by name, and enumValueOf throws IllegalArgumentException when the read
        // name is not a ReasonType constant.
        dest.writeString(reason.name)
        dest.writeString(title)
        // The description may be null; readString returns that null on the way back.
        dest.writeString(description)
    }

    override fun toString(): String =
        "RestrictedReason(reason=$reason, title=$title, description=$description)"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RestrictedReason2> = RestrictedReasonCreator()
    }

    class RestrictedReasonCreator : Parcelable.Creator<RestrictedReason2> {
        override fun createFromParcel(parcel: Parcel): RestrictedReason2 =
            RestrictedReason2(
                reason = enumValueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                description = parcel.readString()
            )

        override fun newArray(size: Int): Array<RestrictedReason2?> =
            arrayOfNulls(size)
    }
}
