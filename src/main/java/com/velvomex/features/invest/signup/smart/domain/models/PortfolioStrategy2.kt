/*
 * Describes an investment strategy by name, risk level, a flat list of securities and a list of
 * asset classes, with value equality and Parcel support. writeToParcel writes the name and the
 * risk level's enum name, then each list as a count followed by its elements, each element writing
 * itself through its own writeToParcel. The creator reads in exactly that order, handing each
 * element to the element type's CREATOR, so the write and read sequences must stay aligned.
 */
package com.velvomex.features.invest.signup.smart.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.api.brokerage.model.RiskLevel

class PortfolioStrategy2(
    private val name: String,
    val riskLevel: RiskLevel,
    private val securities: List<PortfolioStrategySecurity2>,
    val assetClasses: List<PortfolioStrategyAssetClass2>
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortfolioStrategy2) return false
        if (name != other.name) return false
        if (riskLevel != other.riskLevel) return false
        // List equality compares elements pairwise in order, so the same securities in a different
        // order make two strategies unequal.
        if (securities != other.securities) return false
        if (assetClasses != other.assetClasses) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + riskLevel.hashCode()
        result = 31 * result + securities.hashCode()
        result = 31 * result + assetClasses.hashCode()
        return result
    }

    override fun toString(): String {
        return "PortfolioStrategy(name=$name, riskLevel=$riskLevel, securities=$securities, assetClasses=$assetClasses)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Stored as the enum constant's name and restored with valueOf, which throws
        // IllegalArgumentException if the string matches no constant.
        dest.writeString(riskLevel.name)
        // The count comes before the elements so the reader knows how many to read; for example,
        // two securities write 2, then both securities' fields back to back.
        dest.writeInt(securities.size)

        securities.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(assetClasses.size)

        assetClasses.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class PortfolioStrategyCreator : Parcelable.Creator<PortfolioStrategy2> {

        override fun createFromParcel(source: Parcel): PortfolioStrategy2 {
            val name = source.readString()!!
            val riskLevel = RiskLevel.valueOf(source.readString()!!)

            // The count also presizes the ArrayList; a count of 0 gives an empty list, and the
            // reader moves straight on to the asset class count.
            val securitySize = source.readInt()
            val securities = ArrayList<PortfolioStrategySecurity2>(securitySize)

            repeat(securitySize) {
                securities.add(
                    PortfolioStrategySecurity2.CREATOR.createFromParcel(source)
                )
            }

            val assetClassSize = source.readInt()
            val assetClasses = ArrayList<PortfolioStrategyAssetClass2>(assetClassSize)

            repeat(assetClassSize) {
                assetClasses.add(
                    PortfolioStrategyAssetClass2.CREATOR.createFromParcel(source)
                )
            }

            return PortfolioStrategy2(name, riskLevel, securities, assetClasses)
        }

        override fun newArray(size: Int): Array<PortfolioStrategy2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PortfolioStrategy2> = PortfolioStrategyCreator()
    }
}
