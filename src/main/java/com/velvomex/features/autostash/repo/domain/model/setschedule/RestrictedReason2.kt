/*
 * Describes why a card is restricted, and implements Parcelable by hand: the enum is stored by its
 * name, and the two strings are stored as they are.
 */
package com.velvomex.features.autostash.repo.domain.model.setschedule

import android.os.Parcel
import android.os.Parcelable

data class RestrictedReason2(
    val reason: ReasonType,
    val title: String,
    val description: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * createFromParcel reads values in this same order, so reordering either side would shift
     * every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason.name)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun toString(): String =
        "RestrictedReason(reason=$reason, title=$title, description=$description)"

    companion object CREATOR : Parcelable.Creator<RestrictedReason2> {
        override fun createFromParcel(parcel: Parcel): RestrictedReason2 {
            return RestrictedReason2(
                reason = ReasonType.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                description = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RestrictedReason2?> = arrayOfNulls(size)
    }
}
