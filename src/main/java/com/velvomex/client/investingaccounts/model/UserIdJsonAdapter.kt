/*
 * Reads and writes UserId as a JSON object whose only recognised key is uuid. The UUID text is
 * handled by the UUID adapter from the given Moshi, and other keys are skipped.
 */
package com.velvomex.client.investingaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class UserIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  override fun fromJson(reader: JsonReader): UserId {
    var uuid: UUID? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null uuid throws here, and if the key repeats, the last value wins.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is only reached after endObject, so an object without uuid, like {"other":1}, fails as
    // a missing property rather than returning a UserId.
    if (uuid == null) throw Util.missingProperty("uuid", "uuid", reader)
    return UserId(uuid)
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
