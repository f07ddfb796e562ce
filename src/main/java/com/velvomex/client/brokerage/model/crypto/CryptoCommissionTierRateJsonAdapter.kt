/*
 * Converts CryptoCommissionTierRate to and from a JSON object with the keys subscriptionTierTitle
 * and value, using Moshi's String and Float adapters fetched once in the constructor. fromJson
 * accepts the keys in any order, keeps the last occurrence of a duplicate and skips unknown keys.
 * Only after that does it demand both fields. toJson always writes the title before the value.
 */
package com.velvomex.client.brokerage.model.crypto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CryptoCommissionTierRateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoCommissionTierRate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriptionTierTitle", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscriptionTierTitle")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "value")

  /**
   * Capacity 46 is 21 prefix characters, 24 for the class name and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(")
      .append("CryptoCommissionTierRate").append(')') }

  public override fun fromJson(reader: JsonReader): CryptoCommissionTierRate {
    var subscriptionTierTitle: String? = null
    var value_: Float? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subscriptionTierTitle = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subscriptionTierTitle", "subscriptionTierTitle", reader)
        }
        1 -> {
          // A JSON null for value fails immediately. A number such as 0.25 is stored as a Float,
          // so any precision beyond Float is lost.
          value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either field is absent, for example in {"value": 1.5}, construction fails here with an
    // error naming the missing property.
    return CryptoCommissionTierRate(
        subscriptionTierTitle = subscriptionTierTitle ?: throw
            Util.missingProperty("subscriptionTierTitle", "subscriptionTierTitle", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CryptoCommissionTierRate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscriptionTierTitle")
    stringAdapter.toJson(writer, value_.subscriptionTierTitle)
    writer.name("value")
    floatAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
