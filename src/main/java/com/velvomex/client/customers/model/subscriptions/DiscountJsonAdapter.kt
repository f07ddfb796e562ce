/*
 * Converts Discount values to and from a JSON object with the keys "amount" and "expirationDate".
 * Reading walks the object once and matches each key against a prebuilt options table. Each value
 * goes to a Moshi adapter resolved once in the constructor. The Discount is built only after the
 * closing brace, so both keys must have appeared with non-null values. Writing emits the same two
 * keys in a fixed order.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.Money

@Suppress("FunctionName")
public class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {
  /**
   * The index of each name is what selectName returns, so 0 is amount and 1 is expirationDate in
   * the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "expirationDate")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter<Money>(Money::class.java, emptySet(),
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "expirationDate")

  override fun fromJson(reader: JsonReader): Discount {
    var amount: Money? = null
    var expirationDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> expirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expirationDate", "expirationDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which ends in a missing-property error
    // rather than a default.
    return Discount(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
            "expirationDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Discount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    moneyAdapter.toJson(writer, value_.amount)
    writer.name("expirationDate")
    stringAdapter.toJson(writer, value_.expirationDate)
    writer.endObject()
  }

  /**
   * The capacity 30 is the exact length of "GeneratedJsonAdapter(Discount)": a 21-character
   * prefix, 8 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Discount").append(')')
  }
}
