/*
 * Reads and writes PlatformTierType as a one-key JSON object whose "type" string is required and
 * may not be null. Any other key is skipped on read, and the write side emits only that key.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlatformTierTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlatformTierType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PlatformTierType").append(')') }

  /**
   * An explicit null for type throws at once, while a missing type throws only after endObject, so
   * {} and {"type": null} fail with different errors.
   */
  override fun fromJson(reader: JsonReader): PlatformTierType {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlatformTierType(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * Null input throws instead of writing JSON null; wrap with nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: PlatformTierType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
