/*
 * Describes one bookmarked card: id, uuid, image URL, title, an optional description and an
 * optional one-year return. It writes these fields to a Parcel and reads them back in declaration
 * order.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcel
import android.os.Parcelable

data class BrowseBookmarkedCard2 (
    val id: CardId2,
    val cardUuid: CardUuid2,
    val imageUrl: String,
    val title: String,
    val description: String?,
    val oneYearReturn: Float?
) : Parcelable {
    /**
     * Reading must mirror writeToParcel exactly. imageUrl and title are asserted non-null, so a
     * parcel holding null in either slot throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        CardId2.CREATOR.createFromParcel(parcel),
        CardUuid2.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        cardUuid.writeToParcel(parcel, flags)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(description)
        // A leading int flags the nullable float. A 0 means null and no float follows, while a 1
        // means a float follows; for example, 0.12 is written as 1 then 0.12.
        if (oneYearReturn == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(oneYearReturn)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "BrowseBookmarkedCard(id=$id, cardUuid=$cardUuid, imageUrl=$imageUrl, title=$title, description=$description, oneYearReturn=$oneYearReturn)"

    companion object CREATOR : Parcelable.Creator<BrowseBookmarkedCard2> {
        override fun createFromParcel(parcel: Parcel): BrowseBookmarkedCard2 {
            return BrowseBookmarkedCard2(parcel)
        }

        override fun newArray(size: Int): Array<BrowseBookmarkedCard2?> {
            return arrayOfNulls(size)
        }
    }
}
