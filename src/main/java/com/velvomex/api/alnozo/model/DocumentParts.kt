/*
 * Holds one document part from the service, mapped from the JSON keys document_part, document_type
 * and path, and stores it in an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order: id, part, nested type, path.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentParts(
    val id: Int,
    @Json(name = "document_part")
    val documentPart: String,
    @Json(name = "document_type")
    val documentType: DocumentType,
    @Json(name = "path")
    val documentPath: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(documentPart)
        // The nested type is written inline with no marker, so createFromParcel must call
        // DocumentType.CREATOR at exactly this position.
        documentType.writeToParcel(dest, flags)
        dest.writeString(documentPath)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentParts> {
            override fun createFromParcel(parcel: Parcel): DocumentParts = DocumentParts(
                parcel.readInt(),
                parcel.readString()!!,
                DocumentType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<DocumentParts?> = arrayOfNulls(size)
        }
    }
}
