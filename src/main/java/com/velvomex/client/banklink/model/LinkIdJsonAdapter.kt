/*
 * Reads and writes LinkId as a JSON object with one key, uuid, whose value goes through Moshi's
 * UUID adapter. Other keys are skipped, and a null or absent uuid is an error.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class LinkIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, setOf(), "uuid")

  /**
   * Capacity 28 is 21 for the prefix, plus 6 for LinkId, plus 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("LinkId").append(')') }

  public override fun fromJson(reader: JsonReader): LinkId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    // The uuid check waits until the object is closed, so the key may appear anywhere among
    // ignored keys.
    reader.endObject()
    return LinkId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LinkId?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.endObject()
  }
}
