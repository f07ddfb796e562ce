/*
 * Holds a document-verification result that Moshi builds from JSON and Android can pass between
 * components in a Parcel. The JSON key "document_parts" maps to documentParts. Creator rebuilds an
 * instance by reading the Parcel in exactly the order writeToParcel wrote it, so the two must
 * change together.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.documentverification.VerificationAws

@JsonClass(generateAdapter = true)
data class DalratixDocumentResponse(
    val success: Boolean,
    val status: Int,
    var aws: VerificationAws,
    @Json(name = "document_parts")
    val documentParts: List<DocumentParts>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DalratixDocumentResponse> = Creator()
    }

    class Creator :
        Parcelable.Creator<DalratixDocumentResponse> {

        override fun createFromParcel(source: Parcel): DalratixDocumentResponse {
            // Each field is read in the order writeToParcel wrote it. success comes back as true
            // for any nonzero int. The list length is read first and then that many parts are
            // read, so a parcel written with 2 parts yields a list of 2.
            return DalratixDocumentResponse(
                success = source.readInt() != 0,
                status = source.readInt(),
                aws = VerificationAws.CREATOR.createFromParcel(source),
                documentParts = List(source.readInt()) { DocumentParts.CREATOR.createFromParcel(source) }
            )
        }

        override fun newArray(size: Int): Array<DalratixDocumentResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.apply {
            // Booleans are written as 1 or 0 so that createFromParcel can read them back with
            // readInt.
            writeInt(if (success) 1 else 0)
            writeInt(status)
            aws.writeToParcel(this, flags)
            // The size has to come before the elements, because the reader uses it to know how
            // many parts follow.
            writeInt(documentParts.size)
            documentParts.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }
}
