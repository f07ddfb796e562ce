/*
 * Converts CorrelationId to and from a JSON object with one uuid key and leaves the UUID's own
 * format to the UUID adapter Moshi supplies. Unknown keys are skipped, a null or missing uuid
 * throws, and writing emits only the uuid key.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class CorrelationIdJsonAdapter(moshi: Moshi) : JsonAdapter<CorrelationId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  /**
   * Resolved once here, so building this adapter fails if the Moshi instance cannot supply an
   * adapter for UUID.
   */
  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  /**
   * 35 characters: 21 for the prefix, 13 for CorrelationId and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CorrelationId").append(')') }

  public override fun fromJson(reader: JsonReader): CorrelationId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Only a null from the UUID adapter triggers this; a repeated key overwrites the earlier
          // value.
          uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CorrelationId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CorrelationId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
