/*
 * Reads and writes FundingSourceId as a JSON object with one string field, "value". fromJson scans
 * keys through the options table and keeps the last "value" it sees. It builds the id only after
 * endObject, and toJson always writes that single key.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FundingSourceIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FundingSourceId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "value")

  /**
   * The capacity of 37 is the exact length of the returned text: 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FundingSourceId").append(')')
  }

  override fun fromJson(reader: JsonReader): FundingSourceId {
    reader.beginObject()
    var value_: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the only entry in options. An explicit JSON null throws here, which is a
        // different error from the missing-key check below.
        0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key is repeated, as in {"value":"a","value":"b"}, the result is FundingSourceId("b").
    // If the key is absent, this throws.
    return FundingSourceId(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FundingSourceId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
