/*
 * Carries a partner offer through an Android Parcel as a nullable tag, a title and a Cta, in that
 * order; under Moshi, the JSON key tileId fills partnerProductBrazeTag.
 */
package com.velvomex.api.solutions.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.velvomex.api.alnozo.model.common.Cta

data class PartnerOffer(
    @Json(name = "tileId") val partnerProductBrazeTag: String?,
    val title: String,
    val cta: Cta,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partnerProductBrazeTag)
        dest.writeString(title)
        // Cta is written with Java serialization, so it must implement Serializable, and the
        // reader casts it back.
        dest.writeSerializable(cta)
    }

    class Creator : Parcelable.Creator<PartnerOffer> {
        override fun createFromParcel(parcel: Parcel) = PartnerOffer(
            partnerProductBrazeTag = parcel.readString(),
            title = parcel.readString()!!,
            cta = parcel.readSerializable() as Cta,
        )

        override fun newArray(size: Int) = arrayOfNulls<PartnerOffer>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerOffer> = Creator()
    }
}
