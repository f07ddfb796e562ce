/*
 * Reads and writes CoachProgress as a JSON object with the keys level, challenges_completed and
 * challenges_total. A single Int adapter serves all three fields, and the options table maps each
 * key to the index handled in fromJson. fromJson accepts keys in any order and rejects an explicit
 * null for a key at once. It rejects a missing key only after the object closes. toJson emits the
 * three keys in a fixed order.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoachProgressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoachProgress>() {
  /**
   * The order here fixes the indices 0 to 2 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level",
      "challenges_completed", "challenges_total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "level")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CoachProgress").append(')') }

  override fun fromJson(reader: JsonReader): CoachProgress {
    reader.beginObject()
    var level: Int? = null
    var challengesCompleted: Int? = null
    var challengesTotal: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, and a JSON null throws with its path.
          level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level", reader)
        }
        1 -> {
          challengesCompleted = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengesCompleted",
              "challenges_completed", reader)
        }
        2 -> {
          challengesTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengesTotal",
              "challenges_total", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, such as a newer field, are dropped along with their whole value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three keys must have appeared; {"level":2} throws naming challenges_completed, the first
    // missing key checked.
    return CoachProgress(
        level = level ?: throw Util.missingProperty("level", "level", reader),
        challengesCompleted = challengesCompleted ?: throw Util.missingProperty("challengesCompleted",
            "challenges_completed", reader),
        challengesTotal = challengesTotal ?: throw Util.missingProperty("challengesTotal", "challenges_total",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoachProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("challenges_completed")
    intAdapter.toJson(writer, value_.challengesCompleted)
    writer.name("challenges_total")
    intAdapter.toJson(writer, value_.challengesTotal)
    writer.endObject()
  }
}
