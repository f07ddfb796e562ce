/*
 * Reads and writes PlatformTierType as a one-key JSON object such as {"type": "X"}, not as a bare
 * string; a missing or null "type" throws.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PlatformTierTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PlatformTierType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): PlatformTierType {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "type" key keeps the last value read.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is dropped together with its value, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with type still null means the key never appeared.
    return PlatformTierType(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlatformTierType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(PlatformTierType)".
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("PlatformTierType").append(')')
  }
}
