/*
 * Wraps a document request's UUID as a Parcelable value. writeToParcel stores the UUID as one
 * serialized object, and DocumentRequestIdCreator reads that object back and casts it to a UUID.
 */
package com.velvomex.features.disputes.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class DocumentRequestId(
    val value: UUID
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentRequestId> = DocumentRequestIdCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DocumentRequestId(value=" + value + ")"
    }

    /**
     * Writes only the UUID, so the UUID alone rebuilds an equal id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    class DocumentRequestIdCreator : Parcelable.Creator<DocumentRequestId>{
        override fun createFromParcel(parcel: Parcel): DocumentRequestId {
            // Reads the same single value that writeToParcel wrote; the cast fails if that value
            // is not a UUID.
            return DocumentRequestId(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<DocumentRequestId?> {
            return arrayOfNulls<DocumentRequestId?>(size)
        }
    }
}
