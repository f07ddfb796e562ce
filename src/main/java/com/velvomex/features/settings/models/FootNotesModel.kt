/*
 * Holds the footnote texts, the terms link and an optional dynamic paragraph, and implements
 * Parcelable by hand so it can be written into a Parcel. createFromParcel must read the fields in
 * exactly the order that writeToParcel writes them.
 */
package com.velvomex.features.settings.models

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class FootNotesModel(

    val debitAccountAccess: String,

    val stockBack: String,

    val metalCards: String,

    val customerService: String,

    val termsAndConditionLink: URL,

    val stockBackDynamic: ParagraphModel?,

    ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FootNotesModel> {
        override fun createFromParcel(parcel: Parcel): FootNotesModel {
            // Reads four strings, then the serialized URL, then an int flag; the !! calls throw if
            // a string slot holds null.
            return FootNotesModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as URL,
                if (parcel.readInt() == 0) null else ParagraphModel.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FootNotesModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 marks that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(debitAccountAccess)
            writeString(stockBack)
            writeString(metalCards)
            writeString(customerService)
            writeSerializable(termsAndConditionLink)
            // Writes 1 followed by the paragraph's fields inline, or writes just 0; the reader
            // checks this flag before calling ParagraphModel.CREATOR.
            stockBackDynamic?.let { disclosure ->
                writeInt(1)
                disclosure.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }

    override fun toString(): String =
        "FootNotes(debitAccountAccess=$debitAccountAccess, stockBack=$stockBack, metalCards=$metalCards, " +
            "customerService=$customerService, termsAndConditionLink=$termsAndConditionLink, " +
            "stockBackDynamic=$stockBackDynamic)"
}
