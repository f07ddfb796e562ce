/*
 * Holds a fund sale date, a funds settlement date and an integer business-day count. Moshi builds
 * it from JSON through the generated adapter, and it implements Parcelable by hand so it can be
 * passed between Android components.
 */
package com.velvomex.api.alnozo.model.transactions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class TransactionSellDetail(

  @Json(name = "funds_settlement_date")
  val fundsSettlementDate: LocalDate,

  @Json(name = "fund_sale_date")
  val fundSaleDate: LocalDate,

  @Json(name = "funds_settlement_business_days")
  val fundsSettlementBusinessDays: Int

) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Each LocalDate is written with Java serialization rather than as primitives, so the reader
    // must cast the result of readSerializable back to LocalDate.
    dest.writeSerializable(fundsSettlementDate)
    dest.writeSerializable(fundSaleDate)
    dest.writeInt(fundsSettlementBusinessDays)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TransactionSellDetail> {
      override fun createFromParcel(parcel: Parcel): TransactionSellDetail {
        // Reads the values in write order: settlement date, sale date, then the day count. A null
        // or non-LocalDate entry makes the cast throw.
        return TransactionSellDetail(

          parcel.readSerializable() as LocalDate,
          parcel.readSerializable() as LocalDate,
          parcel.readInt())
      }

      override fun newArray(size: Int): Array<TransactionSellDetail?> {
        return arrayOfNulls(size)
      }
    }
  }
}
