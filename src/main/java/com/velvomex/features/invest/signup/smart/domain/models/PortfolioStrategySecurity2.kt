/*
 * Describes one security in a strategy: its id, an optional underlying security, a featured asset
 * class name, an image URL, description, disclosure and allocation percentage, all kept private.
 * It offers value equality over all eight fields and Parcel support. writeToParcel writes the id
 * first through its own writeToParcel, then the strings, the serialized URL and the float, and the
 * creator reads the same sequence back, so field order is a contract between the two methods.
 */
package com.velvomex.features.invest.signup.smart.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

class PortfolioStrategySecurity2(
    private val id: SecurityId2,
    private val name: String,
    private val underlyingSecurity: String?,
    private val featuredAssetClassName: String,
    private val image: URL,
    private val description: String,
    private val disclosure: String,
    private val allocationPercent: Float
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortfolioStrategySecurity2) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (underlyingSecurity != other.underlyingSecurity) return false
        if (featuredAssetClassName != other.featuredAssetClassName) return false
        if (image != other.image) return false
        if (description != other.description) return false
        if (disclosure != other.disclosure) return false
        // compareTo makes NaN percentages equal and tells 0.0f apart from -0.0f, the same
        // distinctions Float.hashCode draws in hashCode.
        if (allocationPercent.compareTo(other.allocationPercent) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // A null underlyingSecurity adds 0, so instances that both lack it still hash alike.
        result = 31 * result + (underlyingSecurity?.hashCode() ?: 0)
        result = 31 * result + featuredAssetClassName.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + disclosure.hashCode()
        result = 31 * result + allocationPercent.hashCode()
        return result
    }

    override fun toString(): String {
        return "PortfolioStrategySecurity(id=$id, name=$name, underlyingSecurity=$underlyingSecurity, featuredAssetClassName=$featuredAssetClassName, image=$image, description=$description, disclosure=$disclosure, allocationPercent=$allocationPercent)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        dest.writeString(name)
        dest.writeString(underlyingSecurity)
        dest.writeString(featuredAssetClassName)
        dest.writeSerializable(image)
        dest.writeString(description)
        dest.writeString(disclosure)
        dest.writeFloat(allocationPercent)
    }

    class PortfolioStrategySecurityCreator : Parcelable.Creator<PortfolioStrategySecurity2> {

        /**
         * Constructor arguments are evaluated left to right, which lines each read up with the
         * matching write. A null for any field other than underlyingSecurity throws, through !! or
         * the cast to non-null URL, instead of producing an instance.
         */
        override fun createFromParcel(source: Parcel) = PortfolioStrategySecurity2(
            SecurityId2.CREATOR.createFromParcel(source),
            source.readString()!!,
            source.readString(),
            source.readString()!!,
            source.readSerializable() as URL,
            source.readString()!!,
            source.readString()!!,
            source.readFloat()
        )

        override fun newArray(size: Int): Array<PortfolioStrategySecurity2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioStrategySecurity2> = PortfolioStrategySecurityCreator()
    }
}
