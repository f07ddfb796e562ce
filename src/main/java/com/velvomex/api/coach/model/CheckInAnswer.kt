/*
 * Holds one answer option for a check-in question. It maps the JSON key "on_submit_text" onto
 * onSubmitText and is written to a Parcel field by field.
 */
package com.velvomex.api.coach.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckInAnswer(
    val id: AnswerId,
    val text: String,
    val slug: String,
    @Json(name = "on_submit_text")
    val onSubmitText: String?,
    val selected: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is written inline rather than as a nested Parcelable. For that reason
        // createFromParcel must read it first through AnswerId.CREATOR, and the remaining fields
        // must follow in exactly this order.
        id.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeString(slug)
        parcel.writeString(onSubmitText)
        // The Boolean is stored as an Int, 1 or 0, and is read back as true for any nonzero value.
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInAnswer> = Creator()
    }

    class Creator : Parcelable.Creator<CheckInAnswer> {
        override fun createFromParcel(parcel: Parcel): CheckInAnswer = 
            CheckInAnswer(
                AnswerId.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<CheckInAnswer?> = arrayOfNulls(size)
    }
}
