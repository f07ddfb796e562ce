/*
 * Converts GoalsResponse to and from a JSON object whose required goals key holds an array of Goal
 * objects. Each element of the array is parsed by the Moshi adapter for Goal.
 */
package com.velvomex.client.financialplans.model.goals

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GoalsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("goals")

  /**
   * The type must be the parameterized List<Goal>, because a bare List class would not tell Moshi
   * the element type.
   */
  private val goalsAdapter: JsonAdapter<List<Goal>> =
      moshi.adapter<List<Goal>>(Types.newParameterizedType(List::class.java, Goal::class.java),
      emptySet(), "goals")

  override fun fromJson(reader: JsonReader): GoalsResponse {
    var goals: List<Goal>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array yields an empty list and is accepted; only an explicit null or an absent
        // key is rejected.
        0 -> goals = goalsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goals", "goals",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GoalsResponse(
        goals = goals ?: throw Util.missingProperty("goals", "goals", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoalsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goals")
    goalsAdapter.toJson(writer, value_.goals)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("GoalsResponse").append(')')
  }
}
