/*
 * Converts CoachRank to and from a JSON object whose title, points and state keys are all
 * required. The state field goes through the adapter Moshi resolves for CoachRankState, so that
 * enum's annotations decide how state strings map to constants. fromJson accepts keys in any order
 * and ignores unknown keys. It throws on an explicit null or a missing key. toJson writes the
 * three keys in a fixed order.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoachRankJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoachRank>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "points", "state")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "points")

  /**
   * This adapter is resolved at construction, so any factory that changes enum handling must
   * already be registered on this Moshi instance.
   */
  private val coachRankStateAdapter: JsonAdapter<CoachRankState> =
      moshi.adapter(CoachRankState::class.java, emptySet(), "state")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CoachRank").append(')') }

  override fun fromJson(reader: JsonReader): CoachRank {
    reader.beginObject()
    var title: String? = null
    var points: Int? = null
    var state: CoachRankState? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          points = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points", reader)
        }
        2 -> {
          // A null from the state adapter fails here with the state path.
          state = coachRankStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"title":"Gold","points":10} reaches this point and throws for the missing state.
    return CoachRank(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        points = points ?: throw Util.missingProperty("points", "points", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoachRank?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("points")
    intAdapter.toJson(writer, value_.points)
    writer.name("state")
    coachRankStateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
