/*
 * Reads and writes SecurityId as a JSON object holding a single "value" key that carries a UUID.
 * Unknown keys are skipped. If "value" is null or absent, fromJson throws, and toJson rejects a
 * null SecurityId.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class SecurityIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecurityId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): SecurityId {
    var value_: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error is raised with "value__" as the property name and "value" as the JSON name.
        0 -> value_ = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SecurityId(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SecurityId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uUIDAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity 32 is 21 for the prefix, plus 10 for "SecurityId", plus 1.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("SecurityId").append(')')
  }
}
