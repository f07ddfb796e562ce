/*
 * Describes one browse tile, with its category id, title, image link and investment type, and
 * moves it through a Parcel. The id goes first through CategoryId2's own writer and reader. The
 * title, the URL as a serialized object and the enum name follow in fixed order, and the reader
 * must match that order.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class BrowseSectorTile2(
    val id: CategoryId2,
    val title: String,
    val imageUrl: URL,
    val investmentType: InvestmentType
) : Parcelable {
    override fun toString(): String =
        "BrowseSectorTile(id=$id, title=$title, imageUrl=$imageUrl, investmentType=$investmentType)"


    class BrowseSectorTileCreator : Parcelable.Creator<BrowseSectorTile2> {
        override fun createFromParcel(parcel: Parcel): BrowseSectorTile2 {
            return BrowseSectorTile2(
                id = CategoryId2.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!,
                imageUrl = parcel.readSerializable() as URL,
                investmentType = InvestmentType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<BrowseSectorTile2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeSerializable(imageUrl)
        parcel.writeString(investmentType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowseSectorTile2> = BrowseSectorTileCreator()
    }
}
