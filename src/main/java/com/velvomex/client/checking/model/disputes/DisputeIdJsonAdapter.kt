/*
 * Encodes a DisputeId as a JSON object whose only recognized key, "value", carries a UUID through
 * Moshi's UUID adapter; other keys are skipped on read.
 */
package com.velvomex.client.checking.model.disputes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DisputeIdJsonAdapter(moshi: Moshi) : JsonAdapter<DisputeId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val valueAdapter: JsonAdapter<java.util.UUID> = moshi.adapter(java.util.UUID::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): DisputeId {
    var value_: java.util.UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, whereas a missing key is only detected after endObject and
        // gives a different error.
        0 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DisputeId(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DisputeId?) {
    // Writing null is refused; callers needing nullable output must wrap this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 prefix characters, 9 for the name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DisputeId").append(')') }
}
