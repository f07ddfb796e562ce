/*
 * Converts UserId to and from a JSON object holding a single required "uuid" field. How the UUID
 * value itself is encoded is left to the UUID adapter that Moshi supplies. Unknown keys are
 * skipped, and a null or absent uuid throws instead of producing a UserId.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class UserIdJsonAdapter(moshi: Moshi) : JsonAdapter<UserId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  /**
   * The field name passed here is used only when Moshi resolves the adapter; building this class
   * depends on the given Moshi being able to supply a UUID adapter.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  override fun fromJson(reader: JsonReader): UserId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uuid = uuidAdapter.fromJson(reader)
          if (uuid == null) {
            throw Util.unexpectedNull("uuid", "uuid", reader)
          }
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so a missing uuid is reported only once the whole object has been
    // read.
    return UserId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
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

  /**
   * 21 + 6 ("UserId") + 1 = 28, the exact string length.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("UserId").append(')') }
}
