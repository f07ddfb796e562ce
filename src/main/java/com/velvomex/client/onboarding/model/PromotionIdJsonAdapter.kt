/*
 * Maps PromotionId to a JSON object with a single uuid key, which a UUID adapter taken from Moshi
 * decodes and encodes. fromJson ignores unknown keys and fails if uuid is absent or null, and
 * toJson refuses a null value.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * Disclaimer: This is a generated adapter, do not modify it.
 */
@Suppress("DEPRECATION_ERROR", "NOTHING_TO_INLINE", "unused", "ClassName", "UNUSED_VARIABLE")
internal class PromotionIdJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "uuid")

  override fun fromJson(reader: JsonReader): PromotionId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate uuid key overwrites an earlier one, because each match simply
        // reassigns the local.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromotionId?): Unit {
    // Writing a null PromotionId throws here instead of emitting a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }

  /**
   * 33 is the exact length: the 21-character prefix, 11 for PromotionId and one parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PromotionId").append(')')
    }
}
