/*
 * Groups a follow-up into header and body text blocks plus a footer. It is parcelled by calling
 * each part's own writeToParcel and CREATOR in turn.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowUp(
    val header: FollowUpContent,
    val body: FollowUpContent,
    val footer: FollowUpFooter
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads header, body and footer in this sequence. Header and body share a
        // type, so swapping them here would not cause an error.
        header.writeToParcel(dest, flags)
        body.writeToParcel(dest, flags)
        footer.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowUp> {
            override fun createFromParcel(parcel: Parcel): FollowUp = FollowUp(
                FollowUpContent.CREATOR.createFromParcel(parcel),
                FollowUpContent.CREATOR.createFromParcel(parcel),
                FollowUpFooter.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FollowUp?> = arrayOfNulls(size)
        }
    }
}
