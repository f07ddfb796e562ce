/*
 * Maps AdviceCenterTileId to a JSON object of the form {"uuid": ...}. The UUID's text form is left
 * to whatever UUID adapter the Moshi instance supplies. Unknown keys are skipped, and a uuid that
 * is missing or null fails the read.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

internal class AdviceCenterTileIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdviceCenterTileId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "uuid")

  override fun fromJson(reader: JsonReader): AdviceCenterTileId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name was consumed just above, so this drops only its value, whether scalar, array
          // or object, e.g. "extra":{"a":1}.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdviceCenterTileId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdviceCenterTileId?) {
    // Null is rejected rather than written as JSON null. Callers needing null output wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }

  /**
   * The capacity 40 is the exact length: 21 + 18 for AdviceCenterTileId + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AdviceCenterTileId").append(')')
    }
}
