/*
 * Wraps an InstitutionId and parcels it by handing the whole job to InstitutionId's own parcel
 * format, writing nothing of its own.
 */
package com.velvomex.client.banklink.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Conversion object.
 */
@JsonClass(generateAdapter = true)
public data class Conversion(public val institutionId: InstitutionId) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        institutionId.writeToParcel(parcel, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Conversion> = object : Parcelable.Creator<Conversion> {
            // parcelableCreator finds InstitutionId's CREATOR, which must read exactly what
            // institutionId.writeToParcel wrote, because no other data surrounds it.
            override fun createFromParcel(parcel: Parcel): Conversion =
                    Conversion(parcelableCreator<InstitutionId>().createFromParcel(parcel))

            override fun newArray(size: Int): Array<Conversion?> = arrayOfNulls(size)
        }
    }
}
