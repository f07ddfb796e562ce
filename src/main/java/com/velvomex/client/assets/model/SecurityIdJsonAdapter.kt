/*
 * Encodes a SecurityId as an object with one required key, value. Its UUID text goes through the
 * UUID adapter resolved from the supplied Moshi.
 */
package com.velvomex.client.assets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class SecurityIdJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Looked up once at construction and reused for every read and write.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): SecurityId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors report the property as value__ and the JSON key as value.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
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
        value = uuid ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SecurityId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uuidAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 32 = 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SecurityId").append(')') }
}
