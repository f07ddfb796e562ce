/*
 * Reads and writes InvoiceTotals as a JSON object with the keys totalPrice and totalDue, and one
 * shared Money adapter handles both values. fromJson accepts the keys in any order, lets a
 * repeated key overwrite its earlier value and skips unknown keys. toJson writes totalPrice first,
 * then totalDue.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.Money

class InvoiceTotalsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InvoiceTotals>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalPrice", "totalDue")

  /**
   * One Money adapter serves both fields. The totalPrice label tags errors from this lookup, while
   * parse errors for totalDue still carry their own key below.
   */
  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "totalPrice")

  /**
   * Capacity 35 is 21 prefix characters, plus 13 for InvoiceTotals, plus one closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InvoiceTotals").append(')')
  }

  override fun fromJson(reader: JsonReader): InvoiceTotals {
    var totalPrice: Money? = null
    var totalDue: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalPrice = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
            "totalPrice", reader)
        1 -> totalDue = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDue",
            "totalDue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws JsonDataException that names it; for example, an object holding only
    // totalPrice fails on totalDue.
    return InvoiceTotals(
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "totalPrice", reader),
        totalDue = totalDue ?: throw Util.missingProperty("totalDue", "totalDue", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InvoiceTotals?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalPrice")
    moneyAdapter.toJson(writer, value_.totalPrice)
    writer.name("totalDue")
    moneyAdapter.toJson(writer, value_.totalDue)
    writer.endObject()
  }
}
