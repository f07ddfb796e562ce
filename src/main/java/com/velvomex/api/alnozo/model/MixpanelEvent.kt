/*
 * Pairs a key with a name, and it can be sent through JSON or an Android Parcel. The parcel stores
 * key and then name, and Creator reads them back in that same order.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MixpanelEvent(
    val key: String,
    val name: String
) : Parcelable {

    /**
     * Returns 0 because no special contents, such as file descriptors, are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<MixpanelEvent> {
        override fun createFromParcel(parcel: Parcel): MixpanelEvent {
            // A null string from the parcel throws at the !!.
            return MixpanelEvent(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MixpanelEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MixpanelEvent> = Creator()
    }
}
