/*
 * Converts DepositId to and from a JSON object whose single key uuid holds the id. The text form
 * of the UUID is left to whatever UUID adapter the Moshi instance supplies.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class DepositIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DepositId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
      "uuid")

  override fun fromJson(reader: JsonReader): DepositId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is uuid; -1 is any other key, whose name and value are both skipped so the reader
      // stays on the next key.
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
    // Input {} fails here with missingProperty, while {"uuid": null} has already failed in the
    // loop with unexpectedNull.
    return DepositId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DepositId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("DepositId").append(')')
  }
}
