/*
 * Reads and writes UserId as a JSON object with the single key "uuid". The UUID itself goes
 * through whichever UUID adapter the supplied Moshi resolves.
 */
package com.velvomex.client.financialplans.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * ```kotlin
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
internal class UserIdJsonAdapter(moshi: Moshi) : JsonAdapter<UserId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

  /**
   * The capacity of 28 matches the length of "GeneratedJsonAdapter(UserId)".
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("UserId").append(')') }

  public override fun fromJson(reader: JsonReader): UserId {
    var uuid: UUID? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "uuid", and -1 covers every other name, whose value is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here, and a missing "uuid" throws after the loop, so every returned
        // UserId holds a UUID.
        0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
      }
    }
    reader.endObject()
    return UserId(
      uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  /**
   * A null argument throws instead of writing JSON null; wrap the adapter with nullSafe() to write
   * nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: UserId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
