/*
 * Holds a titled list of Feature values. It is read from JSON through a generated Moshi adapter
 * and parcelled by hand as the title, the feature count, and then each feature in list order.
 */
package com.velvomex.api.alnozo.model.platformtiers

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Section(

    @get:JvmName("getTitle")
    val title: String,

    @get:JvmName("getFeatures")
    val features: List<Feature>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)

        // The count tells createFromParcel how many features to read; an empty list writes 0 and
        // reads back as an empty list.
        dest.writeInt(features.size)
        for (feature in features) {
            feature.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            val title: String = parcel.readString()!!
            val featureSize = parcel.readInt()
            val features: MutableList<Feature> = mutableListOf()
            repeat(featureSize) {
                // Each feature is read with Feature.CREATOR in the same order that writeToParcel
                // wrote them.
                features.add(Feature.CREATOR.createFromParcel(parcel))
            }

            return Section(title, features)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = Creator()
    }
}
