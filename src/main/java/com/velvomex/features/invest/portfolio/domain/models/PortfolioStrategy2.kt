/*
 * Describes an investment strategy and makes it Parcelable by hand: writeToParcel writes the name
 * and the risk level name, then each nested list as a count followed by its items, and
 * PortfolioStrategyCreator reads the same fields back in the same order. Nested securities and
 * asset classes parcel themselves through their own writeToParcel and CREATOR, so a field change
 * here or in them must be made on both the write and read sides.
 */
package com.velvomex.features.invest.portfolio.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.velvomex.api.brokerage.model.RiskLevel

data class PortfolioStrategy2(
  val name: String,
  val riskLevel: RiskLevel,
  val securities: List<PortfolioStrategySecurity2>,
  val assetClasses: List<PortfolioStrategyAssetClass2>,
) : Parcelable {

  override fun toString(): String =
    "PortfolioStrategy(name=$name, riskLevel=$riskLevel, securities=$securities" +
      ", assetClasses=$assetClasses)"

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    // Stored by constant name; createFromParcel resolves it with valueOf, which throws if no
    // constant has that name.
    dest.writeString(riskLevel.name)
    // Each list is preceded by its size so the reader knows how many records follow; for example,
    // two securities write 2 and then two security records, and an empty list writes only 0.
    dest.writeInt(securities.size)
    securities.forEach { it.writeToParcel(dest, flags) }
    dest.writeInt(assetClasses.size)
    assetClasses.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where the Android Parcelable machinery
     * looks for it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PortfolioStrategy2> = PortfolioStrategyCreator()
  }

  class PortfolioStrategyCreator : Parcelable.Creator<PortfolioStrategy2> {
    override fun createFromParcel(parcel: Parcel): PortfolioStrategy2 {
      // The !! relies on the writer having stored a non-null string, which holds because name is
      // non-null in the model.
      val name = parcel.readString()!!
      val riskLevel = RiskLevel.valueOf(parcel.readString()!!)
      val securitiesCount = parcel.readInt()
      val securities = ArrayList<PortfolioStrategySecurity2>(securitiesCount).apply {
        repeat(securitiesCount) {
          val security = PortfolioStrategySecurity2.CREATOR.createFromParcel(parcel)
          add(security)
        }
      }
      val assetClassCount = parcel.readInt()
      val assetClasses = ArrayList<PortfolioStrategyAssetClass2>(assetClassCount).apply {
        repeat(assetClassCount) {
          val assetClass = PortfolioStrategyAssetClass2.CREATOR.createFromParcel(parcel)
          add(assetClass)
        }
      }
      return PortfolioStrategy2(name, riskLevel, securities, assetClasses)
    }

    override fun newArray(size: Int): Array<PortfolioStrategy2?> = arrayOfNulls(size)
  }
}
