/*
 * A document type string that travels as JSON and through a Parcel; the parcel holds only that one
 * string.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; DocumentTypeJsonAdapter reads and writes it. DocumentParts parcels it inline. */
@JsonClass(generateAdapter = true)
data class DocumentType(
    val type: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentType> {
            // readString()!! throws on a null entry, so the parcel must hold the string
            // writeToParcel wrote, at the same position.
            override fun createFromParcel(parcel: Parcel): DocumentType = DocumentType(parcel.readString()!!)

            override fun newArray(size: Int): Array<DocumentType?> = arrayOfNulls(size)
        }
    }
}
