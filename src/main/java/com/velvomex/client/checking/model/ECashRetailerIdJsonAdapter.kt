/*
 * Converts between ECashRetailerId and a JSON object holding one UUID under the key value. It
 * passes the UUID text to whatever UUID adapter the Moshi instance supplies. Decoding needs that
 * key to be present and non-null, and other keys are skipped.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class ECashRetailerIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ECashRetailerId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): ECashRetailerId {
    var value_: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 exists, so a second value key replaces the first.
      when (reader.selectName(options)) {
        0 -> value_ = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ECashRetailerId(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * Writes a one-key object, the same shape fromJson expects.
   */
  override fun toJson(writer: JsonWriter, value: ECashRetailerId?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uuidAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * 37 = 21 + 15-character type name + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ECashRetailerId").append(')') }
}
