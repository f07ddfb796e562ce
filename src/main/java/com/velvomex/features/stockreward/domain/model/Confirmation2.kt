/*
 * Holds a headline and body text pair with value equality and lets it be written to and rebuilt
 * from an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: headline first, then body.
 */
package com.velvomex.features.stockreward.domain.model

import android.os.Parcel
import android.os.Parcelable

class Confirmation2(
    val headline: String,
    val body: String,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Confirmation2) return false

        if (headline != other.headline) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        var result = headline.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String {
        return "Confirmation(headline=$headline, body=$body)"
    }

    /**
     * Returns 0 because writeToParcel writes only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(headline)
        dest.writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<Confirmation2> {

        /**
         * The two reads follow the write order; `!!` throws if either string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): Confirmation2 =
            Confirmation2(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<Confirmation2?> =
            arrayOfNulls(size)
    }
}
