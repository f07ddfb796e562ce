/*
 * Describes the detail view of a history entry: a title, an optional cancel action and an ordered
 * list of fields, with a Parcel form that follows constructor order. The cancel button is guarded
 * by a 0 or 1 presence flag. The field list cannot be null and is written as its size followed by
 * each field's own record, read back through AccountHistoryField2's reader.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable

data class AccountHistoryDetail2(
    /**
     * Detail title
     * */
    val title: String,
    /**
     * Cancel button (optional)
     * */
    val cancelButton: AccountHistoryDetailCancel2?,
    val fields: List<AccountHistoryField2>,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountHistoryDetail2> {
        override fun createFromParcel(parcel: Parcel): AccountHistoryDetail2 {
            return AccountHistoryDetail2(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AccountHistoryDetailCancel2.createFromParcel(parcel),
                parcel.readInt().let { size ->
                    ArrayList<AccountHistoryField2>(size).apply {
                        for (i in 0 until size) {
                            add(AccountHistoryField2.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AccountHistoryDetail2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun toString() =
        "AccountHistoryDetail(title=$title, cancelButton=$cancelButton, fields=$fields)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        when (cancelButton) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                cancelButton.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, flags) }
    }
}
