/*
 * Maps a GoalId to and from a JSON object with a single uuid key, and hands the UUID value itself
 * to an adapter that Moshi resolves at construction. Reading ignores other keys and requires uuid
 * to be present and non-null. Writing wraps the value back in a one-key object.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

import kotlin.collections.emptySet

internal class GoalIdJsonAdapter(moshi: Moshi) : JsonAdapter<GoalId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(),
      "uuid")

  /**
   * The capacity 28 is the exact length of the result: 21 characters for the prefix, 6 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("GoalId").append(')') }

  override fun fromJson(reader: JsonReader): GoalId {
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
    reader.endObject()
    // An input of {} or of {"other":1} reaches this point with uuid still null and throws a
    // missing-property error for uuid.
    return GoalId(
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoalId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.endObject()
  }
}
