/*
 * Describes a named feature, whether it is enabled and an optional tooltip, parsed from JSON by
 * Moshi and written to and read from an Android Parcel.
 */
package com.velvomex.api.alnozo.model.platformtiers

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.common.ToolTip

@JsonClass(generateAdapter = true)
data class Feature(
    val name: String,
    val enabled: Boolean,
    val tooltip: ToolTip?,
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Feature> = object : Parcelable.Creator<Feature> {

            override fun createFromParcel(parcel: Parcel): Feature {
                return Feature(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ToolTip.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Feature?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (enabled) 1 else 0)
        // The presence flag is written first so createFromParcel knows whether tooltip fields
        // follow; the tooltip is written inline, not through writeParcelable.
        if (tooltip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tooltip.writeToParcel(parcel, flags)
        }
    }
}
