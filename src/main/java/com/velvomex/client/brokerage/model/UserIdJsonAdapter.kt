/*
 * Converts a UserId to and from a JSON object with a single "value" field, passing the UUID itself
 * to an adapter obtained from the supplied Moshi instance. fromJson collects the field into a
 * nullable local, skips unknown names, and builds the UserId only after the object closes; toJson
 * writes the same one-field shape.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class UserIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("UserId").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserId {
    var value_: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once instead of leaving value_ unset; a repeated "value" key
        // overwrites, so the last one wins.
        0 -> value_ = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected after endObject, so {"other":1} is read to its end and then
    // fails as a missing property.
    return UserId(
        value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UserId?) {
        // This adapter does not accept null; callers that may pass null must use the nullSafe
        // wrapper.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    writer.beginObject()
    writer.name("value")
    uuidAdapter.toJson(writer, `value`.value)
    writer.endObject()
  }
}
