/*
 * Holds a nullable field and value pair and parcels it as two strings, field first and then value.
 * createFromParcel must read them in that same order.
 */
package com.velvomex.router.domain.model

import android.os.Parcel
import android.os.Parcelable

data class DetailField(
    val field: String?,
    val value: String?,
) : Parcelable {
    class DetailFieldCreator : Parcelable.Creator<DetailField> {
        override fun createFromParcel(source: Parcel): DetailField =
            DetailField(
                field = source.readString(),
                value = source.readString(),
            )

        override fun newArray(size: Int): Array<DetailField?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "AccountHistoryDetailField(field=$field, value=$value)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(field)
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailField> = DetailFieldCreator()
    }
}
