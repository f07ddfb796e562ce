/*
 * Reads and writes UserId as a JSON object with a single "uuid" field, and hands the value itself
 * to the UUID adapter from the given Moshi instance. Reading skips extra fields but needs a
 * non-null uuid, and writing rejects a null UserId.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

@OptIn(ExperimentalStdlibApi::class)
                                                                                class UserIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  /**
   * Looked up once when the adapter is built, then reused for every read and write.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  override fun fromJson(reader: JsonReader): UserId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The options hold only one name, so selectName returns 0 for "uuid" and -1 for any other
      // name; if "uuid" appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (uuid == null) {
      throw Util.missingProperty("uuid", "uuid", reader)
    }
    return UserId(
      uuid = uuid,
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("UserId").append(')')
    }
}
