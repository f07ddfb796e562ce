/*
 * Holds a cancel entry made of text, path and method, and moves it through an Android Parcel.
 * writeToParcel writes the three strings in that order, and createFromParcel reads them back in
 * the same order, so both sides must change together.
 */
package com.velvomex.router.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CancelDetail(
    val text: String?,
    val path: String,
    val method: String?,
) : Parcelable {
    class CancelDetailCreator : Parcelable.Creator<CancelDetail> {
        override fun createFromParcel(source: Parcel): CancelDetail =
            CancelDetail(
                text = source.readString(),
                path = source.readString()!!,
                method = source.readString(),
            )

        override fun newArray(size: Int): Array<CancelDetail?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "AccountHistoryDetailCancel(text=$text, path=$path, method=$method)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(text)
        dest.writeString(path)
        dest.writeString(method)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelDetail> = CancelDetailCreator()
    }
}
