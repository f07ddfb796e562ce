/*
 * Parcelable value holding a disclosure's URL, summary, full text and call-to-action label. It is
 * written and read back field by field in a fixed order.
 */
package com.velvomex.referral.integration.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class Disclosure2(
    val url: URL,
    val summary: String,
    val full: String,
    val cta: String,
) : Parcelable {
    /**
     * The write order here must match the read order in `createFromParcel`, because Parcel reads
     * by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(url)
        dest.writeString(summary)
        dest.writeString(full)
        dest.writeString(cta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Disclosure2> {
        /**
         * Each `!!` throws if a string comes back null. The URL is cast back from its serialized
         * form.
         */
        override fun createFromParcel(parcel: Parcel) = Disclosure2(
            parcel.readSerializable() as URL,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<Disclosure2>(size)
    }
}
