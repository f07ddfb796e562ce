/*
 * Converts TransactionSellDetail to and from a JSON object with two date keys and one integer key.
 * fromJson reads the object in one pass, matches names by index in the options table and delegates
 * each value to the LocalDate or Int adapter. It then builds the object, failing if any key was
 * null or absent. toJson writes the three keys in a fixed order. The date text accepted and
 * produced depends on the LocalDate adapter registered with the Moshi instance.
 */
package com.velvomex.api.alnozo.model.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

public class TransactionSellDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionSellDetail>() {
  /**
   * Name order fixes the branch numbers below: 0 is funds_settlement_date, 1 is fund_sale_date and
   * 2 is funds_settlement_business_days. The list and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("funds_settlement_date",
      "fund_sale_date", "funds_settlement_business_days")

  /**
   * One LocalDate adapter serves both date fields, so both dates use the same JSON format.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "fundsSettlementDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "fundsSettlementBusinessDays")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TransactionSellDetail").append(')') }

  public override fun fromJson(reader: JsonReader): TransactionSellDetail {
    reader.beginObject()
    var fundsSettlementDate: LocalDate? = null
    var fundSaleDate: LocalDate? = null
    var fundsSettlementBusinessDays: Int? = null
    // Keys may come in any order. If a key repeats, its last value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            fundsSettlementDate = localDateAdapter.fromJson(reader)
            if (fundsSettlementDate == null) {
                throw Util.unexpectedNull("fundsSettlementDate", "funds_settlement_date",
                    reader)
            }
        }
        1 -> {
            fundSaleDate = localDateAdapter.fromJson(reader)
            if (fundSaleDate == null) {
                throw Util.unexpectedNull("fundSaleDate", "fund_sale_date", reader)
            }
        }
        2 -> {
            fundsSettlementBusinessDays = intAdapter.fromJson(reader)
            if (fundsSettlementBusinessDays == null) {
                throw Util.unexpectedNull("fundsSettlementBusinessDays",
                    "funds_settlement_business_days", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested content included, keeps the reader positioned on the
          // next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The nullable locals mark which keys were seen. For input holding only the two dates,
    // fundsSettlementBusinessDays is still null here, so a missing-property error naming
    // funds_settlement_business_days is thrown.
    return TransactionSellDetail(
        fundsSettlementDate = fundsSettlementDate ?: throw
            Util.missingProperty("fundsSettlementDate", "funds_settlement_date", reader),
        fundSaleDate = fundSaleDate ?: throw Util.missingProperty("fundSaleDate",
            "fund_sale_date", reader),
        fundsSettlementBusinessDays = fundsSettlementBusinessDays ?: throw
            Util.missingProperty("fundsSettlementBusinessDays",
            "funds_settlement_business_days", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransactionSellDetail?) {
    // Null cannot be written; wrapping the adapter with nullSafe() is needed to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output always has these three keys, in this order, using the same names fromJson reads.
    writer.name("funds_settlement_date")
    localDateAdapter.toJson(writer, value_.fundsSettlementDate)
    writer.name("fund_sale_date")
    localDateAdapter.toJson(writer, value_.fundSaleDate)
    writer.name("funds_settlement_business_days")
    intAdapter.toJson(writer, value_.fundsSettlementBusinessDays)
    writer.endObject()
  }
}
