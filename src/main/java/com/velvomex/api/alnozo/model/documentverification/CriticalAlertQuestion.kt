/*
 * Holds a keyed question with a title and a list of answer strings. It is read from JSON by a
 * generated Moshi adapter and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must agree on field order, since a Parcel holds values by position, not by name.
 */
package com.velvomex.api.alnozo.model.documentverification

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CriticalAlertQuestion(
    val key: String,
    val title: String,
    val question: String,
    val answers: List<String>
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes three strings and then the answer list; createFromParcel reads them back in exactly
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(key)
            writeString(title)
            writeString(question)
            writeStringList(answers)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CriticalAlertQuestion>
                = object : Parcelable.Creator<CriticalAlertQuestion> {
            // Each !! throws a NullPointerException if the parcel yields null at that position
            // instead of a value.
            override fun createFromParcel(parcel: Parcel): CriticalAlertQuestion {
                return with(parcel) {
                    CriticalAlertQuestion(
                            readString()!!,
                            readString()!!,
                            readString()!!,
                            createStringArrayList()!!
                    )
                }
            }

            override fun newArray(size: Int): Array<CriticalAlertQuestion?> = arrayOfNulls(size)
        }
    }
}
