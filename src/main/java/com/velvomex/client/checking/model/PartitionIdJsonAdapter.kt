/*
 * Turns a PartitionId into a JSON object of the form {"uuid": ...} and back, delegating the UUID's
 * encoding to the UUID adapter held by the Moshi instance. Unknown keys are ignored, and a missing
 * or null uuid makes fromJson throw.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class PartitionIdJsonAdapter(moshi: Moshi) : JsonAdapter<PartitionId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  override fun fromJson(reader: JsonReader): PartitionId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value throws unexpectedNull at once, naming "uuid" along with the reader's
          // path.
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
    // A key that is absent from the object is only detected here, after endObject.
    return PartitionId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PartitionId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  /**
   * 33 = 21 for the prefix + 11 for "PartitionId" + 1 for ')'.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PartitionId").append(')') }
}
