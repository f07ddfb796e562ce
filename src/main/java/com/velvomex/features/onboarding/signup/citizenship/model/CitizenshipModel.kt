/*
 * Parcelable carrier for a citizenship prompt: a header, an optional sub-header, the answer
 * choices and an optional map from choice text to VisaType. The Parcel constructor must read
 * fields in the order writeToParcel writes them, with the map sent as a presence flag, a count,
 * then key and enum-name pairs.
 */
package com.velvomex.features.onboarding.signup.citizenship.model

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

/**
 * Data class for the citizenship model
 *
 * @property header String header
 * @property subHeader optional String sub-header
 * @property choices list of String
 * @property visaTypeMap Map of String to VisaType
 */
data class CitizenshipModel(
    val header: String,
    val subHeader: String?,
    val choices: List<String>,
    val visaTypeMap: Map<String,VisaType>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) {
            // A flag of 0 means the map was null when it was written.
            null
        } else {
            val size = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were written, which matches the
            // sender's iteration order.
            val map = LinkedHashMap<String, VisaType>(size)
            repeat(size) {
                val key = parcel.readString()!!
                // Values travel as enum names, so a name that this VisaType does not define makes
                // valueOf throw IllegalArgumentException.
                val value = VisaType.valueOf(parcel.readString()!!)
                map[key] = value
            }
            map
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(subHeader)
        parcel.writeStringList(choices)
        // For example, a map of "F1" to F1 writes 1, 1, "F1", "F1", while a null map writes only
        // 0.
        if (visaTypeMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visaTypeMap.size)
            visaTypeMap.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value.name)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CitizenshipModel> {
        override fun createFromParcel(parcel: Parcel): CitizenshipModel {
            return CitizenshipModel(parcel)
        }

        override fun newArray(size: Int): Array<CitizenshipModel?> {
            return arrayOfNulls(size)
        }
    }
}
