/*
 * Converts VenueId to and from a JSON object whose only key is "uuid", leaving the text form of
 * the UUID to whichever UUID adapter the Moshi instance supplies. Reading skips unknown keys,
 * rejects a null uuid and requires the key; writing emits just that key.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class VenueIdJsonAdapter(moshi: Moshi) : JsonAdapter<VenueId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  /**
   * Moshi has no built-in adapter for java.util.UUID, so the Moshi passed in must have one
   * registered or this lookup throws.
   */
  private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("VenueId").append(')') }

  override fun fromJson(reader: JsonReader): VenueId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> uuid = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
      }
    }
    reader.endObject()
    return VenueId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VenueId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uUIDAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
