/*
 * Describes one asset class within a strategy, with its target allocation and securities, and
 * parcels itself by hand. writeToParcel and PortfolioStrategyAssetClassCreator must keep the same
 * field order: title, description, image, allocation, security count, then each
 * AssetClassSecurity2 record.
 */
package com.velvomex.features.invest.portfolio.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class PortfolioStrategyAssetClass2(
  val title: String,
  val description: String,
  val image: URL,
  val allocationPercent: Float,
  val securities: List<AssetClassSecurity2>,
) : Parcelable {
  override fun toString(): String =
    "PortfolioStrategyAssetClass(title=$title, description=$description, image=$image" +
      ", allocationPercent=$allocationPercent, securities=$securities)"

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(description)
    // Parcel has no dedicated URL writer, so the URL goes through Java serialization, and the
    // creator casts the Serializable it reads back to URL.
    dest.writeSerializable(image)
    dest.writeFloat(allocationPercent)
    // The count comes before the items so the creator can presize its list and read exactly that
    // many records; an empty list writes only 0.
    dest.writeInt(securities.size)
    securities.forEach { it.writeToParcel(dest, flags) }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PortfolioStrategyAssetClass2> =
      PortfolioStrategyAssetClassCreator()
  }

  class PortfolioStrategyAssetClassCreator :
    Parcelable.Creator<PortfolioStrategyAssetClass2> {
    override fun createFromParcel(parcel: Parcel): PortfolioStrategyAssetClass2 {
      // Both strings are non-null in the model, so the !! fails only if the parcel is out of step
      // with writeToParcel.
      val title = parcel.readString()!!
      val description = parcel.readString()!!
      val image = parcel.readSerializable() as URL
      val allocationPercent = parcel.readFloat()
      val securityCount = parcel.readInt()
      val securities = ArrayList<AssetClassSecurity2>(securityCount).apply {
        repeat(securityCount) {
          val security = AssetClassSecurity2.CREATOR.createFromParcel(parcel)
          add(security)
        }
      }
      return PortfolioStrategyAssetClass2(
        title = title,
        description = description,
        image = image,
        allocationPercent = allocationPercent,
        securities = securities,
      )
    }

    /**
     * Returns an array of nulls of the requested size, as Parcelable.Creator requires when arrays
     * of this type are read.
     */
    override fun newArray(size: Int): Array<PortfolioStrategyAssetClass2?> = arrayOfNulls(size)
  }
}
