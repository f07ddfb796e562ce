/*
 * Reads and writes LinkId as a JSON object with one required uuid key, and hands the value itself
 * to the UUID adapter from Moshi. Unknown keys are skipped on read, and a missing or null uuid
 * ends the read with an error.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class LinkIdJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  public override fun fromJson(reader: JsonReader): LinkId? {
    var uuid: UUID? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null uuid fails here through unexpectedNull. If the key repeats, the last value wins.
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
    // The missing-key check runs only after endObject, once every key in the object has been
    // consumed.
    return LinkId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LinkId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  /**
   * The capacity 28 is 21 + 6 + 1, the exact length of the label.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("LinkId").append(')')
  }
}
