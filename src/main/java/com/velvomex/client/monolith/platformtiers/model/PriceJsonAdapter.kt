/*
 * Converts Price to and from a JSON object with required amount and frequency and optional tooltip
 * and discount. Nested values are delegated: amount to the Money adapter, tooltip to the ToolTip
 * adapter and discount to whatever adapter Moshi resolves for PriceDiscount. fromJson collects
 * fields in any order, rejects explicit nulls only for the two required fields, and checks
 * presence after endObject. toJson always writes all four keys.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.ToolTip
import com.velvomex.client.monolith.shared.model.Money

class PriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Price>() {
  /**
   * Indices 0 to 3 follow this order: amount, frequency, tooltip, discount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "frequency", "tooltip",
      "discount")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "frequency")

  private val toolTipAdapter: JsonAdapter<ToolTip> = moshi.adapter(ToolTip::class.java, emptySet(),
      "tooltip")

  private val priceDiscountAdapter: JsonAdapter<PriceDiscount> =
      moshi.adapter(PriceDiscount::class.java, emptySet(), "discount")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Price").append(')') }

  override fun fromJson(reader: JsonReader): Price {
    var amount: Money? = null
    var frequency: String? = null
    var tooltip: ToolTip? = null
    var discount: PriceDiscount? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> frequency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)
        // tooltip and discount skip the null check, so whatever the delegate returns, including
        // null, is stored rather than failing.
        2 -> tooltip = toolTipAdapter.fromJson(reader)
        3 -> discount = priceDiscountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only amount and frequency are enforced here; an object with just those two keys yields a
    // Price whose tooltip and discount are null.
    return Price(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        tooltip = tooltip,
        discount = discount
    )
  }

  /**
   * Null input throws; nullSafe() is the route for nullable Price values.
   */
  override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    moneyAdapter.toJson(writer, value_.amount)
    writer.name("frequency")
    stringAdapter.toJson(writer, value_.frequency)
    writer.name("tooltip")
    toolTipAdapter.toJson(writer, value_.tooltip)
    writer.name("discount")
    priceDiscountAdapter.toJson(writer, value_.discount)
    writer.endObject()
  }
}
