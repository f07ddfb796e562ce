/*
 * Holds one investment's figures, each numeric value paired with a display string, plus flags for
 * a pending transaction and for an open position. Moshi builds it from snake_case JSON keys
 * through UserInvestmentJsonAdapter. The Parcelable members let Android copy it through a Parcel:
 * writeToParcel writes the fifteen properties in a fixed order, and Creator reads them back in
 * that same order.
 */
package com.velvomex.api.alnozo.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserInvestment (@Json(name = "percent_of_stash") val percentOfStash: Float,
                      @Json(name = "percent_of_stash_formatted") val percentOfStashFormatted: String,
                      @Json(name = "initial_investment") val initialInvestment: Float,
                      @Json(name = "initial_investment_formatted") val initialInvestmentFormatted: String,
                      val position: Float,
                      @Json(name = "position_formatted") val positionFormatted: String,
                      @Json(name = "current_value") val currentValue: Float,
                      @Json(name = "current_value_formatted") val currentValueFormatted: String,
                      @Json(name = "rate_of_return") val rateOfReturn: Float,
                      @Json(name = "rate_of_return_formatted") val rateOfReturnFormatted: String,
                      @Json(name = "total_gain") val totalGainFloat: Float,
                      @Json(name = "total_gain_formatted") val totalGainFormatted: String,
                      @Json(name = "has_pending_transaction") val hasPendingTransaction: Boolean,
                      @Json(name = "has_position") val hasPosition: Boolean,
                      @Json(name = "average_price_formatted") val averagePriceFormatted: String
): Parcelable {

  /**
   * This order is the wire format, because createFromParcel reads by position; moving or inserting
   * a write without the matching read shifts every later value.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeFloat(percentOfStash)
    parcel.writeString(percentOfStashFormatted)
    parcel.writeFloat(initialInvestment)
    parcel.writeString(initialInvestmentFormatted)
    parcel.writeFloat(position)
    parcel.writeString(positionFormatted)
    parcel.writeFloat(currentValue)
    parcel.writeString(currentValueFormatted)
    parcel.writeFloat(rateOfReturn)
    parcel.writeString(rateOfReturnFormatted)
    parcel.writeFloat(totalGainFloat)
    parcel.writeString(totalGainFormatted)
    // Booleans go out as ints, 1 for true and 0 for false, and come back through readInt() != 0.
    parcel.writeInt(if (hasPendingTransaction) 1 else 0)
    parcel.writeInt(if (hasPosition) 1 else 0)
    parcel.writeString(averagePriceFormatted)
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<UserInvestment> {
    override fun createFromParcel(parcel: Parcel): UserInvestment {
      // Arguments follow the order of writeToParcel; the !! on each readString makes a null string
      // fail here with NullPointerException instead of reaching a non-null property.
      return UserInvestment(
          parcel.readFloat(),
          parcel.readString()!!,
          parcel.readFloat(),
          parcel.readString()!!,
          parcel.readFloat(),
          parcel.readString()!!,
          parcel.readFloat(),
          parcel.readString()!!,
          parcel.readFloat(),
          parcel.readString()!!,
          parcel.readFloat(),
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<UserInvestment?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UserInvestment> = Creator()
  }
}
