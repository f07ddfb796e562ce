/*
 * Pairs an integer category id with the DiscoverItem type and moves it through a Parcel as one
 * int. BrowseSectorTile2 embeds this writer and reader inside its own parcel layout.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryId2(val id: Int): DiscoverItem, Parcelable {
    override fun toString(): String =
        "CategoryId(id=$id)"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing this layout also changes every parcel that nests this id, such as browse tiles.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CategoryId2> = CategoryIdCreator()
    }

    class CategoryIdCreator : Parcelable.Creator<CategoryId2> {
        override fun createFromParcel(source: Parcel): CategoryId2 {
            return CategoryId2(source.readInt())
        }

        override fun newArray(size: Int): Array<CategoryId2?> {
            return arrayOfNulls(size)
        }
    }
}
