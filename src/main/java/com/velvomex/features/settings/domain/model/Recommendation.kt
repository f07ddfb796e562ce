/*
 * Models a recommendation card with text, an icon URL, action identifiers and a slug. It is read
 * from JSON by a generated Moshi adapter and moved through an Android Parcel field by field, in
 * declaration order.
 */
package com.velvomex.features.settings.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Recommendation(
    val title: String,
    val body: String?,
    val cta: String,
    val icon: URL,
    val action: String,
    val secondaryAction: String?,
    val slug: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(cta)
        // The URL is written as a Serializable object, so the reader must cast readSerializable
        // back to URL.
        parcel.writeSerializable(icon)
        parcel.writeString(action)
        parcel.writeString(secondaryAction)
        parcel.writeString(slug)
    }

    class RecommendationCreator : Parcelable.Creator<Recommendation> {
        /**
         * The non-null properties use !!, so a parcel holding null for title, cta, action or slug
         * throws here. Body and secondaryAction stay nullable.
         */
        override fun createFromParcel(parcel: Parcel) = Recommendation(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readSerializable() as URL,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<Recommendation>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recommendation> = RecommendationCreator()
    }
}
