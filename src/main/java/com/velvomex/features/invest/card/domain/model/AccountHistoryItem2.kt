/*
 * Represents one entry of an account's history and converts it to and from a Parcel in constructor
 * order. The type goes as its constant name, the creation date as a Serializable and the pending
 * flag as an int of 1 or 0. The subtitle and details are written as nested records by their own
 * writers and read back by their own readers, so any change to their layout shifts everything
 * after them.
 */
package com.velvomex.features.invest.card.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class AccountHistoryItem2(
    /**
     * Item type
     */
    val type: AccountHistoryItemType,
    /**
     * Title
     * */
    val title: String,
    /**
     * Subtext
     * */
    val subtitle: AccountHistoryItemSubTitle2,
    /**
     * Value (optional)
     * */
    val value: String?,
    /**
     * Subvalue
     * */
    val subvalue: String,
    /**
     * Creation date
     * */
    val createdAt: ZonedDateTime,
    /**
     * Details for item
     * */
    val details: AccountHistoryDetail2,
    /**
     * True if this is pending transaction
     */
    val pending: Boolean,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AccountHistoryItem2> {
        override fun createFromParcel(parcel: Parcel): AccountHistoryItem2 {
            return AccountHistoryItem2(
                AccountHistoryItemType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                AccountHistoryItemSubTitle2.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime,
                AccountHistoryDetail2.createFromParcel(parcel),
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AccountHistoryItem2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The printed name is AccountHistoryItem, and the pending field is shown under the label
     * isPending.
     */
    override fun toString() =
        "AccountHistoryItem(type=$type, title=$title, subtitle=$subtitle, value=$value, subvalue=$subvalue, " +
            "createdAt=$createdAt, details=$details, isPending=$pending)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        subtitle.writeToParcel(parcel, flags)
        parcel.writeString(value)
        parcel.writeString(subvalue)
        parcel.writeSerializable(createdAt)
        details.writeToParcel(parcel, flags)
        parcel.writeInt(if (pending) 1 else 0)
    }
}
