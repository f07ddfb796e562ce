/*
 * Reads and writes a DisputeActionId as a JSON object with a single "value" key holding a UUID,
 * which it hands to the UUID adapter from the supplied Moshi. Reading skips any other keys and
 * fails when value is absent or null.
 */
package com.velvomex.client.checking.model.disputes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisputeActionIdJsonAdapter(moshi: Moshi) : JsonAdapter<DisputeActionId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uuidAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(java.util.UUID::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): DisputeActionId {
    var value_: java.util.UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the position of "value" in options; if the key appears twice, the later one
        // overwrites the earlier.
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
    return DisputeActionId(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DisputeActionId?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uuidAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length of the built text: 21 for the prefix, 15 for the name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DisputeActionId").append(')') }
}
