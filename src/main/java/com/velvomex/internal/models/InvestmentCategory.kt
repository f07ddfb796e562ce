/*
 * Holds a category key and title that can be read from JSON and passed in a Parcel as two strings
 * in key, title order. createFromParcel reads them in the same order and throws if either string
 * comes back null.
 */
package com.velvomex.internal.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestmentCategory(
  val key: String,
  val title: String
) : Parcelable {
  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.run {
      writeString(key)
      writeString(title)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<InvestmentCategory> {
    override fun createFromParcel(parcel: Parcel): InvestmentCategory {
      return InvestmentCategory(
          key = parcel.readString()!!,
          title = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<InvestmentCategory?> {
      return arrayOfNulls(size)
    }
  }
}
