/*
 * Converts RoutingNumber to and from a JSON object with one string member, "value", which maps to
 * the Kotlin property value_. Reading skips unknown members and rejects a null or missing "value".
 * Writing emits only that member.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RoutingNumberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoutingNumber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RoutingNumber").append(')') }

  override fun fromJson(reader: JsonReader): RoutingNumber {
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A later duplicate "value" key overwrites an earlier one, while a JSON null fails here
          // at once.
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so the reader
          // lands on the next name or the end of the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RoutingNumber(
        value_ = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RoutingNumber?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value_)
    writer.endObject()
  }
}
