/*
 * Reads and writes StashAccountId as a JSON object with one "uuid" key whose value is a UUID.
 * fromJson skips any other keys and throws if "uuid" is null or never appears. toJson requires a
 * non-null StashAccountId.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class StashAccountIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StashAccountId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  override fun fromJson(reader: JsonReader): StashAccountId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here immediately, whereas an absent key fails only after the whole
        // object has been read.
        0 -> uuid = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StashAccountId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StashAccountId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uUIDAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  /**
   * The capacity 36 is 21 for the prefix, plus 14 for "StashAccountId", plus 1.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("StashAccountId").append(')')
  }
}
