/*
 * Converts TransactionBegin between JSON and Kotlin. fromJson walks the object's keys once and
 * fills one local per property. It builds the instance only after endObject, so every required key
 * is checked at the end. The four Money2 properties share balanceAdapter, and the funding source
 * list has its own adapter. toJson writes the same five snake_case keys in a fixed order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TransactionBeginJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransactionBegin>() {
  /**
   * The index that selectName returns is the position in this list, so the order must match the
   * when branches in fromJson: "current_cash_balance" gives 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_available_to_withdraw",
      "current_buying_power", "current_cash_balance", "current_holding", "funding_sources")

  /**
   * One adapter serves all four Money2 properties, and the name passed is only the first property
   * that uses it.
   */
  private val balanceAdapter: JsonAdapter<Money2> = moshi.adapter(Money2::class.java, emptySet(),
      "availableToWithdraw")

  private val fundingSourcesAdapter: JsonAdapter<List<FundingSource>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FundingSource::class.java),
      emptySet(), "fundingSources")

  public override fun fromJson(reader: JsonReader): TransactionBegin {
    var availableToWithdraw: Money2? = null
    var buyingPower: Money2? = null
    var cashBalance: Money2? = null
    var currentHolding: Money2? = null
    var fundingSources: List<FundingSource>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A value that decodes to null throws at once instead of waiting for the missing-property
        // check, and a repeated key simply overwrites the earlier value.
        0 -> availableToWithdraw = balanceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("availableToWithdraw", "current_available_to_withdraw", reader)
        1 -> buyingPower = balanceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("buyingPower", "current_buying_power", reader)
        2 -> cashBalance = balanceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cashBalance", "current_cash_balance", reader)
        3 -> currentHolding = balanceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currentHolding", "current_holding", reader)
        4 -> fundingSources = fundingSourcesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fundingSources", "funding_sources", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName consumes the key and skipValue the whole unknown
          // value, nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property absent from the JSON raises its own missing-property error here, naming both
    // its Kotlin name and its JSON name.
    return TransactionBegin(
        availableToWithdraw = availableToWithdraw ?: throw
            Util.missingProperty("availableToWithdraw", "current_available_to_withdraw", reader),
        buyingPower = buyingPower ?: throw Util.missingProperty("buyingPower",
            "current_buying_power", reader),
        cashBalance = cashBalance ?: throw Util.missingProperty("cashBalance",
            "current_cash_balance", reader),
        currentHolding = currentHolding ?: throw Util.missingProperty("currentHolding",
            "current_holding", reader),
        fundingSources = fundingSources ?: throw Util.missingProperty("fundingSources",
            "funding_sources", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransactionBegin?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_available_to_withdraw")
    balanceAdapter.toJson(writer, value_.availableToWithdraw)
    writer.name("current_buying_power")
    balanceAdapter.toJson(writer, value_.buyingPower)
    writer.name("current_cash_balance")
    balanceAdapter.toJson(writer, value_.cashBalance)
    writer.name("current_holding")
    balanceAdapter.toJson(writer, value_.currentHolding)
    writer.name("funding_sources")
    fundingSourcesAdapter.toJson(writer, value_.fundingSources)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TransactionBegin").append(')') }
}
