/*
 * Represents one history entry with its type, link, texts, pending flag, timestamp and nested
 * detail, parceled field by field. writeToParcel and the creator walk the same sequence and embed
 * the subtitle and detail inline through their own writeToParcel and CREATOR instead of as tagged
 * parcelables.
 */
package com.velvomex.features.autostash.repo.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class AccountHistoryItem2(
    val type: AccountHistoryItemType,
    val deepLink: String,
    val title: String,
    val subTitle: AccountHistoryItemSubTitle,
    val value: String?,
    val subValue: String?,
    val detail: AccountHistoryDetail2,
    val isPending: Boolean,
    val createdAt: ZonedDateTime
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "AccountHistoryItem(type=$type, deepLink=$deepLink, title=$title, subTitle=$subTitle, " +
            "value=$value, subValue=$subValue, detail=$detail, isPending=$isPending, createdAt=$createdAt)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
        out.writeString(deepLink)
        out.writeString(title)
        // Written inline, so the subtitle's CREATOR must consume exactly what this call writes, or
        // value and every later field would be read from the wrong position.
        subTitle.writeToParcel(out, flags)
        out.writeString(value)
        out.writeString(subValue)
        detail.writeToParcel(out, flags)
        // The Boolean is stored as int 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (isPending) 1 else 0)
        // ZonedDateTime is Serializable, so it goes through Java serialization and is cast back on
        // read.
        out.writeSerializable(createdAt)
    }

    class AccountHistoryItemCreator : Parcelable.Creator<AccountHistoryItem2> {
        override fun createFromParcel(parcel: Parcel): AccountHistoryItem2 {
            // The type is restored with valueOf, which throws for any name not in
            // AccountHistoryItemType.
            return AccountHistoryItem2(
                AccountHistoryItemType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                AccountHistoryItemSubTitle.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                AccountHistoryDetail2.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readSerializable() as ZonedDateTime
            )
        }

        override fun newArray(size: Int): Array<AccountHistoryItem2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AccountHistoryItem2> = AccountHistoryItemCreator()
    }
}
