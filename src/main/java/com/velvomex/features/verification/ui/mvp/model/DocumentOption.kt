package com.velvomex.features.verification.ui.mvp.model

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.features.verification.domain.model.recap.DocumentType

data class DocumentOption(
    val type: DocumentType,
    val typeName: String,
    val dalratixFlowName: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order (type, typeName, dalratixFlowName) must match the read order in
        // createFromParcel.
        type.writeToParcel(dest, flags)
        dest.writeString(typeName)
        dest.writeString(dalratixFlowName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentOption> {

            // typeName is written non-null, so it is asserted with !!. dalratixFlowName may be null.
            override fun createFromParcel(parcel: Parcel): DocumentOption = DocumentOption(
                DocumentType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<DocumentOption?> = arrayOfNulls(size)
        }
    }
}

/** The name the next-step mapper and the proof-of-request factory use for this class. */
typealias DocumentOption2 = DocumentOption
