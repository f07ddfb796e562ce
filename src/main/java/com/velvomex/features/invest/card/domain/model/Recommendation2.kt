/*
 * Describes a recommendation with a title, optional body, call to action, icon URL, action,
 * optional secondary action and slug, and flattens these into a Parcel. Reading restores the
 * fields in write order. The two nullable strings pass through as null, while the other strings
 * are forced non-null.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class Recommendation(
    val title: String,
    private val body: String?,
    val cta: String,
    val icon: URL,
    val action: String,
    private val secondaryAction: String?,
    val slug: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(title)
            writeString(body)
            writeString(cta)
            // The URL goes through Java serialization, so the reader must cast readSerializable
            // back to URL at the same position.
            writeSerializable(icon)
            writeString(action)
            writeString(secondaryAction)
            writeString(slug)
        }
    }

    class RecommendationCreator: Parcelable.Creator<Recommendation> {
        override fun createFromParcel(parcel: Parcel): Recommendation {
            return Recommendation(parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as URL,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,)
        }

        override fun newArray(size: Int): Array<Recommendation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<Recommendation> = RecommendationCreator()
    }
}
