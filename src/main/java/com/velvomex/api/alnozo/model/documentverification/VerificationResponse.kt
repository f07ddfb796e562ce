/*
 * Holds a verification result that Moshi decodes from JSON and that Android can pass through a
 * Parcel using hand-written parcelling. writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order: success as 1/0, then status, then each nullable part behind a 0/1
 * presence flag. Lists are also preceded by their size.
 */
package com.velvomex.api.alnozo.model.documentverification

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VerificationResponse(
    val success: Boolean,
    val status: Int,
    val aws: VerificationAws?,
    val documents: List<VerificationDocument>?,
    val fields: List<VerificationFormField>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable part starts with a presence int. A 0 means null and nothing more follows for
     * it. A 1 means the value, or the size and elements, follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        dest.writeInt(status)
        if (aws == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            aws.writeToParcel(dest, flags)
        }
        if (documents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the elements so the reader knows how many to read. For two
            // documents the stream gets 1, 2, then the two documents.
            dest.writeInt(documents.size)
            for (document in documents) {
                document.writeToParcel(dest, flags)
            }
        }
        if (fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fields.size)
            for (field in fields) {
                field.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<VerificationResponse> {
        override fun createFromParcel(parcel: Parcel): VerificationResponse {
            // Arguments are evaluated left to right, which matches the write order. Reordering
            // them would misread the stream.
            return VerificationResponse(
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else VerificationAws.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<VerificationDocument>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<VerificationDocument>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt().let { size ->
                        ArrayList<VerificationFormField>(size).apply {
                            repeat(size) {
                                add(parcelableCreator<VerificationFormField>().createFromParcel(parcel))
                            }
                        }
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<VerificationResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VerificationResponse> = Creator()
    }
}
