/*
 * Maps PriceDiscount to and from a JSON object whose discounted_price key feeds the
 * discountedPrice property and whose description key is a plain string. Both fields are required:
 * the Money value is parsed by the Money adapter supplied by Moshi and the text by the String
 * adapter. fromJson assembles the object only after reading the closing brace.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.Money

class PriceDiscountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceDiscount>() {
  /**
   * Index 0 is discounted_price and index 1 is description, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("discounted_price", "description")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "discountedPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PriceDiscount").append(')') }

  /**
   * Unknown keys are skipped, so an object carrying both keys plus an extra one still parses with
   * the extra value discarded. If description is absent, missingProperty throws only after the
   * object is closed.
   */
  override fun fromJson(reader: JsonReader): PriceDiscount {
    var discountedPrice: Money? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> discountedPrice = moneyAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("discountedPrice", "discounted_price", reader)
        1 -> description = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PriceDiscount(
        discountedPrice = discountedPrice ?: throw Util.missingProperty("discountedPrice",
            "discounted_price", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * The key is written as discounted_price, the same name fromJson reads, so output can be read
   * back by this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PriceDiscount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("discounted_price")
    moneyAdapter.toJson(writer, value_.discountedPrice)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
