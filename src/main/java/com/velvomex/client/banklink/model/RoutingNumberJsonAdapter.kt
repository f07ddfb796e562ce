/*
 * Converts RoutingNumber to and from a JSON object with one string key, value, using the String
 * adapter taken from Moshi. Reading fills a local variable while walking the object, skips unknown
 * keys and builds the result after endObject. An explicit null or an absent value key throws a
 * data exception rather than giving an empty routing number.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoutingNumberJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RoutingNumber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  /**
   * 35 equals the result length: 21 for the prefix, 13 for RoutingNumber and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RoutingNumber").append(')')
    }

  override fun fromJson(reader: JsonReader): RoutingNumber {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
              "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes a nested object or array, so an unknown key with a structured
          // value does not break the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoutingNumber(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RoutingNumber?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
