/*
 * Describes one asset class of a strategy: title, description, image URL, allocation percentage
 * and the securities in it, with value equality and Parcel support. The URL is written through
 * Java serialization, the percentage as a raw float, and the securities as a count followed by
 * each security's own parcel form. The creator reads all of these back in the same order.
 */
package com.velvomex.features.invest.signup.smart.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

class PortfolioStrategyAssetClass2(
    val title: String,
    val description: String,
    val image: URL,
    val allocationPercent: Float,
    val securities: List<AssetClassSecurity2>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortfolioStrategyAssetClass2) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (image != other.image) return false
        // Floats are compared with compareTo rather than ==, so NaN equals NaN and 0.0f differs
        // from -0.0f, which keeps equals consistent with Float.hashCode below.
        if (allocationPercent.compareTo(other.allocationPercent) != 0) return false
        if (securities != other.securities) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + allocationPercent.hashCode()
        result = 31 * result + securities.hashCode()
        return result
    }

    override fun toString(): String {
        return "PortfolioStrategyAssetClass(title=$title, description=$description, image=$image, allocationPercent=$allocationPercent, securities=$securities)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeSerializable(image)
        dest.writeFloat(allocationPercent)
        dest.writeInt(securities.size)

        securities.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class PortfolioStrategyAssetClassCreator : Parcelable.Creator<PortfolioStrategyAssetClass2> {

        override fun createFromParcel(source: Parcel) = PortfolioStrategyAssetClass2(
            source.readString()!!,
            source.readString()!!,
            source.readSerializable()!! as URL,
            source.readFloat(),
            arrayListOf<AssetClassSecurity2>().apply {
                // The count is read inside apply, after the float, so it must be the int written
                // right after allocationPercent; for example, a count of 3 reads three
                // AssetClassSecurity2 records in a row.
                repeat(source.readInt()) {
                    add(AssetClassSecurity2.CREATOR.createFromParcel(source))
                }
            }
        )

        override fun newArray(size: Int): Array<PortfolioStrategyAssetClass2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioStrategyAssetClass2> = PortfolioStrategyAssetClassCreator()
    }
}
