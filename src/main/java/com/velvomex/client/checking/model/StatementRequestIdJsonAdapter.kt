/*
 * Converts StatementRequestId to and from a JSON object with one string member, "value", using
 * Moshi's String adapter. Other members are skipped when reading.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatementRequestIdJsonAdapter(moshi: Moshi) : JsonAdapter<StatementRequestId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = "GeneratedJsonAdapter(${"StatementRequestId"})"

  override fun fromJson(reader: JsonReader): StatementRequestId {
    var value: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = valueAdapter.fromJson(reader)
          if (value == null) {
            // Errors from this adapter name the property "value__" and the JSON member "value". A
            // JSON null throws here at once, while an absent member throws only after endObject.
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatementRequestId(
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StatementRequestId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The id is written wrapped, as {"value": "..."}, in the same shape fromJson expects.
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
