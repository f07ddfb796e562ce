/*
 * Reads and writes Cash as a JSON object with one required key, amount, whose value is handled by
 * the Money adapter taken from Moshi; any other keys are skipped on read.
 */
package com.velvomex.client.orders.model.automation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.orders.model.Money

class CashJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Cash>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(), "amount")

  override fun fromJson(reader: JsonReader): Cash {
    var amount: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for amount throws at once, while an absent key is caught after
        // endObject by missingProperty.
        0 -> amount = moneyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("amount", "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Cash(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Cash?) {
    // Writing refuses a null Cash instead of emitting JSON null; nullable use needs the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    moneyAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  /**
   * 26 = 21 prefix characters + 4 for Cash + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Cash")
      .append(')') }
}
