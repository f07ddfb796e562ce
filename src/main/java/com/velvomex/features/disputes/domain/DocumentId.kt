/*
 * Wraps a dispute document's UUID as a Parcelable value. The UUID is written as a single
 * serialized object, and DocumentIdCreator reads it back and casts it to rebuild the id.
 */
package com.velvomex.features.disputes.domain

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class DocumentId(
    val value: UUID
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentId> = DocumentIdCreator()
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DocumentId(value=" + value + ")"
    }

    /**
     * Stores the UUID as a Serializable, so the creator must read it with readSerializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(value)
    }

    class DocumentIdCreator : Parcelable.Creator<DocumentId>{
        override fun createFromParcel(parcel: Parcel): DocumentId {
            // The cast assumes the value read is the UUID written above.
            return DocumentId(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<DocumentId?> {
            return arrayOfNulls<DocumentId?>(size)
        }
    }
}
