/*
 * Reads and writes CoinId as a JSON object with a single "value" field and delegates that UUID to
 * an adapter taken from the given Moshi.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class CoinIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CoinId>() {
  /**
   * selectName returns 0 for "value" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("CoinId").append(')')
    }

  override fun fromJson(reader: JsonReader): CoinId {
    reader.beginObject()
    // The field stays null until it is read; if "value" appears twice, the last one wins.
    var value__: UUID? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // value
          value__ = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next field.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent field ends up here, while an explicit null was already rejected inside the loop.
    if (value__ == null) {
      throw Util.missingProperty("value__", "value", reader)
    }
    return CoinId(
      value = value__
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoinId?) {
    // Null is rejected here, so nullable values need a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uUIDAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
