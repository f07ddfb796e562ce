/*
 * Keeps a text with its interpolations and parcels them as the text, then a count, then each
 * interpolation inline.
 */
package com.velvomex.features.settings.models

import android.os.Parcel
import android.os.Parcelable

data class ParagraphModel(

    val text: String,

    val interpolations: List<InterpolationModel>,

    ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ParagraphModel> {
        override fun createFromParcel(parcel: Parcel): ParagraphModel {
            return ParagraphModel(
                parcel.readString()!!,
                List(parcel.readInt()) {
                    InterpolationModel.CREATOR.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<ParagraphModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(text)
            writeInt(interpolations.size)
            interpolations.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun toString(): String = "Paragraph(text=$text, interpolations=$interpolations)"
}
