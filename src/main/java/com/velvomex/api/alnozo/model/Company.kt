/*
 * Company model that is read from JSON and passed between Android components as a Parcelable. It
 * writes name and then allocationFormatted, and reads them back in the same order.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Company(
    val name: String,
    @Json(name = "allocation_formatted") val allocationFormatted: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel; swapping these writes would swap the two fields
     * on restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.allocationFormatted)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name the Android Parcelable
         * mechanism looks up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Company> {
            override fun createFromParcel(source: Parcel): Company {
                return Company(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Company?> {
                return arrayOfNulls(size)
            }
        }
    }
}
