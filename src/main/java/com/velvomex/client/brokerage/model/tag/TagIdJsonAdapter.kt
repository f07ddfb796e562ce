/*
 * Moshi adapter that reads and writes TagId as a JSON object whose value key holds the UUID. The
 * UUID itself is converted by the UUID adapter taken from the supplied Moshi. Other keys are
 * skipped on read.
 */
package com.velvomex.client.brokerage.model.tag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

public class TagIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TagId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Obtained at construction from the supplied Moshi, which decides how UUID text is parsed and
   * written.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("TagId").append(')') }

  public override fun fromJson(reader: JsonReader): TagId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Errors name the property value__ while the JSON key is value. A null UUID throws here,
        // and a missing key throws after endObject.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    return TagId(
      value = uuid ?: throw Util.missingProperty("value__", "value", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TagId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("value")
    uuidAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
