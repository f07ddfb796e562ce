/*
 * Reads and writes a GoalResponse as a JSON object holding one required goal key, whose value is
 * delegated to the Moshi adapter for GoalDetails. Other keys are skipped, and the response is
 * built only after the closing brace is consumed.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GoalResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goal")

  private val goalAdapter: JsonAdapter<GoalDetails> = moshi.adapter(GoalDetails::class.java,
      emptySet(), "goal")

  override fun fromJson(reader: JsonReader): GoalResponse {
    var goal: GoalDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> goal = goalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name in place, so the name is skipped just above and
          // its value is skipped here, however deeply it is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoalResponse(
        goal = goal ?: throw Util.missingProperty("goal", "goal", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoalResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal")
    goalAdapter.toJson(writer, value_.goal)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("GoalResponse").append(')')
  }
}
