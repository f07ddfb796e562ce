/*
 * Converts UserId to and from a JSON object with a single uuid key, such as {"uuid": "…"}. The
 * string form of the UUID is handled by whatever UUID adapter the given Moshi instance supplies.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class UserIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> =
      moshi.adapter<UUID>(UUID::class.java, emptySet(), "uuid")

  override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("UserId")
      .append(')') }

  override fun fromJson(reader: JsonReader): UserId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uuid = uuidAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("uuid", "uuid",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {} or one with only unknown keys reaches this line with uuid still null, so
    // missingProperty throws.
    return UserId(
        uuid = uuid ?:
            throw Util.missingProperty("uuid", "uuid",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UserId?) {
    // Null is rejected rather than written as JSON null, so callers that need null must wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
