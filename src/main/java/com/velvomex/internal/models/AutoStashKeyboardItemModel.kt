/*
 * Pairs an integer value with a label, parcelled as the int followed by the string.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoStashKeyboardItemModel(
    val value: Int,
    val label: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.run {
            writeInt(value)
            writeString(label)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoStashKeyboardItemModel> =
            object : Parcelable.Creator<AutoStashKeyboardItemModel> {
                // Reads in write order. The !! assumes the parcel holds the non-null label that
                // writeToParcel stored and throws NullPointerException otherwise.
                override fun createFromParcel(input: Parcel): AutoStashKeyboardItemModel =
                    AutoStashKeyboardItemModel(input.readInt(), input.readString()!!)

                override fun newArray(size: Int): Array<AutoStashKeyboardItemModel?> =
                    arrayOfNulls(size)
            }
    }
}
