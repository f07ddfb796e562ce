/*
 * Holds the texts and two flags for a card submission screen and lets them travel through a
 * Parcel: writeToParcel writes the fields in declaration order, and CREATOR reads them back in
 * that same order to rebuild the object.
 */
package com.velvomex.features.plastic.ui.mvvm.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class SubmitCardModel(
    val header: String,
    val body: CharSequence,
    val disclosure: String,
    val origin: String,
    val skipEnabled: Boolean = false,
    val showSakticDirectFunding: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        // TextUtils writes the CharSequence together with its parcelable spans, so body keeps its
        // styling; it must be read back with CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(body, parcel, flags)
        parcel.writeString(disclosure)
        parcel.writeString(origin)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (skipEnabled) 1 else 0)
        parcel.writeInt(if (showSakticDirectFunding) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubmitCardModel> {
            override fun createFromParcel(parcel: Parcel) = SubmitCardModel(
                parcel.readString()!!,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<SubmitCardModel?>(size)
        }
    }
}
