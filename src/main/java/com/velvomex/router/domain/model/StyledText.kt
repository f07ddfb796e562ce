/*
 * Holds a pair of text and style strings and parcels them in order, text first and then style.
 * HistoryItem writes it with writeToParcel and reads it back through CREATOR after its own
 * presence marker.
 */
package com.velvomex.router.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StyledText(
    val text: String,
    val style: String,
) : Parcelable {
    class StyledTextCreator : Parcelable.Creator<StyledText> {
        override fun createFromParcel(source: Parcel): StyledText =
            StyledText(
                text = source.readString()!!,
                style = source.readString()!!,
            )

        override fun newArray(size: Int): Array<StyledText?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "AccountHistoryItemSubTitle(text=$text, style=$style)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(text)
        dest.writeString(style)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StyledText> = StyledTextCreator()
    }
}
