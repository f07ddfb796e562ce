/*
 * Holds one account-history row and converts it to and from an Android Parcel. writeToParcel
 * writes the fields in declaration order, and HistoryItemCreator reads them back in exactly that
 * order. Each nullable field that is not a string gets an Int marker first, 0 for null and 1 for
 * present, and its payload follows only when the marker is 1. subTitle and detail use their own
 * parcel code, and createdAt goes through Java serialization.
 */
package com.velvomex.router.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.parcelableCreator

data class HistoryItem(
    val type: AccountHistoryItemType?,
    val deepLink: String?,
    val title: String?,
    val subTitle: StyledText?,
    val value: String?,
    val subValue: String?,
    val detail: AccountHistoryDetail?,
    val isPending: Boolean,
    val createdAt: ZonedDateTime?,
) : Parcelable {
    class HistoryItemCreator : Parcelable.Creator<HistoryItem> {
        override fun createFromParcel(source: Parcel): HistoryItem =
            HistoryItem(
                type = source.readInt().takeIf { it != 0 }?.run { AccountHistoryItemType.valueOf(source.readString()!!) },
                deepLink = source.readString(),
                title = source.readString(),
                subTitle = source.readInt().takeIf { it != 0 }?.run { StyledText.CREATOR.createFromParcel(source) },
                value = source.readString(),
                subValue = source.readString(),
                detail = source.readInt().takeIf { it != 0 }?.run { parcelableCreator<AccountHistoryDetail>().createFromParcel(source) },
                isPending =
                    when (source.readInt()) {
                        0 -> false
                        else -> true
                    },
                createdAt = source.readSerializable() as ZonedDateTime?,
            )

        override fun newArray(size: Int): Array<HistoryItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String =
        "AccountHistoryItem(" +
            "type=$type, deepLink=$deepLink, title=$title, subTitle=$subTitle, value=$value, subValue=$subValue, " +
            "detail=$detail, isPending=$isPending, createdAt=$createdAt)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // For example, a null type writes only 0, while a set type writes 1 and then its name, so
        // the reader knows whether a string follows.
        when (type) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(type.name)
            }
        }
        dest.writeString(deepLink)
        dest.writeString(title)
        when (subTitle) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                subTitle.writeToParcel(dest, flags)
            }
        }
        dest.writeString(value)
        dest.writeString(subValue)
        when (detail) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                detail.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(
            when (isPending) {
                false -> 0
                else -> 1
            },
        )
        // createdAt is written with writeSerializable even when it is null, so it has no marker,
        // and the read casts to a nullable ZonedDateTime.
        dest.writeSerializable(createdAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryItem> = HistoryItemCreator()
    }
}
