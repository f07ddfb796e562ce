/*
 * Converts fund sale settlement details between JSON and TransactionSellDetail through Moshi.
 * Reading loops over the object's keys and maps each through the option table to the shared
 * LocalDate adapter or the Int adapter, building the object once the loop ends. Writing emits the
 * three keys in a fixed order. Every field is required, so a null or absent value throws.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

/** JSON shape for fund settlement details on sell transactions. */
class TransactionSellDetailJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionSellDetail>() {
  /**
   * Index 0 and 1 both go to the date adapter and index 2 goes to the Int adapter, so this order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "funds_settlement_date",
    "fund_sale_date",
    "funds_settlement_business_days"
  )

  /**
   * One LocalDate adapter serves both date fields even though its label names only the settlement
   * date. Which date text it accepts depends on the LocalDate adapter registered with this Moshi
   * instance.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "fundsSettlementDate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "fundsSettlementBusinessDays")

  override fun fromJson(reader: JsonReader): TransactionSellDetail {
    reader.beginObject()
    var fundsSettlementDate: LocalDate? = null
    var fundSaleDate: LocalDate? = null
    var fundsSettlementBusinessDays: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with the JSON name in the message, and a repeated key keeps the
        // last value read.
        0 -> fundsSettlementDate =
            localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fundsSettlementDate",
                "funds_settlement_date", reader)

        1 -> fundSaleDate =
            localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fundSaleDate",
                "fund_sale_date", reader)

        // The day count must be a value the Int adapter accepts, and an explicit null is rejected
        // at once.
        2 -> fundsSettlementBusinessDays =
            intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fundsSettlementBusinessDays",
                "funds_settlement_business_days", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its entire value are consumed, which keeps the reader positioned
          // on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with both dates but no funds_settlement_business_days reaches this
    // point with that local still null and throws missingProperty naming it.
    return TransactionSellDetail(
        fundsSettlementDate = fundsSettlementDate ?:
            throw Util.missingProperty("fundsSettlementDate", "funds_settlement_date", reader),
        fundSaleDate = fundSaleDate ?:
            throw Util.missingProperty("fundSaleDate", "fund_sale_date", reader),
        fundsSettlementBusinessDays = fundsSettlementBusinessDays ?:
            throw Util.missingProperty("fundsSettlementBusinessDays",
            "funds_settlement_business_days", reader)
    )
  }

  /**
   * A null value cannot be written as an object here, and callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TransactionSellDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("funds_settlement_date")
    localDateAdapter.toJson(writer, value_.fundsSettlementDate)
    writer.name("fund_sale_date")
    localDateAdapter.toJson(writer, value_.fundSaleDate)
    writer.name("funds_settlement_business_days")
    intAdapter.toJson(writer, value_.fundsSettlementBusinessDays)
    writer.endObject()
  }

  /**
   * Capacity 43 is the 21-character prefix, the 21-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TransactionSellDetail").append(')') }
}
