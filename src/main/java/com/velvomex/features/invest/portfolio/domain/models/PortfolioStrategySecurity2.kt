/*
 * Describes one security in a strategy, with its display text, image, disclosure and target
 * allocation, and parcels itself by hand. The id is written first through CardUuid2's own
 * writeToParcel and read back through its CREATOR. The remaining fields follow in a fixed order,
 * and createFromParcel reads them back one for one.
 */
package com.velvomex.features.invest.portfolio.domain.models

import android.os.Parcel
import android.os.Parcelable
import java.net.URL

data class PortfolioStrategySecurity2(
  val id: CardUuid2,
  val name: String,
  val underlyingSecurity: String?,
  val featuredAssetClassName: String,
  val image: URL,
  val description: String,
  val disclosure: String,
  val allocationPercent: Float,
) : Parcelable {

  override fun toString(): String =
    "PortfolioStrategySecurity(id=$id, name=$name, underlyingSecurity=$underlyingSecurity" +
      ", featuredAssetClassName=$featuredAssetClassName, image=$image, description=$description" +
      ", disclosure=$disclosure, allocationPercent=$allocationPercent)"

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The id goes first so the creator can read it through CardUuid2.CREATOR before any field of
    // this class; moving it would shift every later read.
    id.writeToParcel(dest, flags)
    dest.writeString(name)
    // This is the only nullable field; writeString accepts null and readString can return it, so
    // the creator reads it without !!.
    dest.writeString(underlyingSecurity)
    dest.writeString(featuredAssetClassName)
    dest.writeSerializable(image)
    dest.writeString(description)
    dest.writeString(disclosure)
    dest.writeFloat(allocationPercent)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PortfolioStrategySecurity2> =
      PortfolioStrategySecurityCreator()
  }

  class PortfolioStrategySecurityCreator :
    Parcelable.Creator<PortfolioStrategySecurity2> {
    override fun createFromParcel(parcel: Parcel): PortfolioStrategySecurity2 {
      val id = CardUuid2.CREATOR.createFromParcel(parcel)
      val name = parcel.readString()!!
      val underlyingSecurity = parcel.readString()
      val featuredAssetClassName = parcel.readString()!!
      // The image was written with writeSerializable, so the value read back is cast to URL; a
      // ClassCastException here means the field order has drifted.
      val image = parcel.readSerializable() as URL
      val description = parcel.readString()!!
      val disclosure = parcel.readString()!!
      // The float is read last, matching writeFloat as the final write.
      val allocationPercent = parcel.readFloat()
      return PortfolioStrategySecurity2(
        id = id,
        name = name,
        underlyingSecurity = underlyingSecurity,
        featuredAssetClassName = featuredAssetClassName,
        image = image,
        description = description,
        disclosure = disclosure,
        allocationPercent = allocationPercent,
      )
    }

    override fun newArray(size: Int): Array<PortfolioStrategySecurity2?> = arrayOfNulls(size)
  }
}
