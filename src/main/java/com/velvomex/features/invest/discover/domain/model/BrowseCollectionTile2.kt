/*
 * Holds one tile of a collection: its id, title, image URL and two enum types. The fields are
 * written to a Parcel and read back in declaration order.
 */
package com.velvomex.features.invest.discover.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URL
import kotlinx.parcelize.parcelableCreator

data class BrowseCollectionTile2(
    val id: InvestmentCollectionId2,
    val title: String,
    val imageUrl: URL,
    val type: FeatureInvestmentType,
    val investmentType: InvestmentType
) : Parcelable {
    /**
     * The id is read through the kotlinx.parcelize creator for InvestmentCollectionId2, while
     * writing calls the id's own writeToParcel, so both sides depend on that type's layout. The
     * URL travels as a Java serialized object.
     */
    constructor(parcel: Parcel) : this(
        parcelableCreator<InvestmentCollectionId2>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readSerializable() as URL,
        FeatureInvestmentType.valueOf(parcel.readString()!!),
        InvestmentType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeSerializable(imageUrl)
        // Enums are stored by name and read back with valueOf, so renaming or removing a constant
        // makes older parcels throw IllegalArgumentException on read.
        parcel.writeString(type.name)
        parcel.writeString(investmentType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String =
        "BrowseCollectionTile(id=$id, title=$title, imageUrl=$imageUrl, type=$type, investmentType=$investmentType)"

    companion object CREATOR : Parcelable.Creator<BrowseCollectionTile2> {
        override fun createFromParcel(parcel: Parcel): BrowseCollectionTile2 {
            return BrowseCollectionTile2(parcel)
        }

        override fun newArray(size: Int): Array<BrowseCollectionTile2?> {
            return arrayOfNulls(size)
        }
    }
}
