/*
 * Converts CoachOverview to and from a JSON object keyed score, threshold, progress_message, rank
 * and next_rank_message. The options table and the int, string and nullable string adapters are
 * built once per Moshi instance. fromJson reads keys in any order into nullable locals and builds
 * the object only after the JSON object closes. toJson writes all five keys in a fixed order.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoachOverviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoachOverview>() {
  /**
   * The position of each key here is the index handled in fromJson: 0 is score and 4 is
   * next_rank_message, so reordering this list sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("score", "threshold",
      "progress_message", "rank", "next_rank_message")

  /**
   * One Int adapter serves both score and threshold; the last argument is only the property name
   * Moshi uses when reporting a failed lookup.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "score")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "progressMessage")

  /**
   * This adapter is typed nullable, so rank and next_rank_message may be JSON null without an
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rank")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CoachOverview").append(')') }

  override fun fromJson(reader: JsonReader): CoachOverview {
    reader.beginObject()
    // Locals start null so that absence can be detected after the loop; a score of 0 read from
    // JSON is still non-null.
    var score: Int? = null
    var threshold: Int? = null
    var progressMessage: String? = null
    var rank: String? = null
    var nextRankMessage: String? = null
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails at once with the JSON path, so {"score":null} throws rather
          // than defaulting to 0.
          score = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
        }
        1 -> {
          threshold = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("threshold", "threshold",
              reader)
        }
        2 -> {
          progressMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressMessage",
              "progress_message", reader)
        }
        3 -> {
          // Both a JSON null and a missing rank leave rank null.
          rank = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          nextRankMessage = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value, including any nested value, keeps the reader
          // aligned for the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are caught only here; {"score":5,"progress_message":"x"} passes the
    // loop, then throws for threshold.
    return CoachOverview(
        score = score ?: throw Util.missingProperty("score", "score", reader),
        threshold = threshold ?: throw Util.missingProperty("threshold", "threshold", reader),
        progressMessage = progressMessage ?: throw Util.missingProperty("progressMessage", "progress_message",
            reader),
        rank = rank,
        nextRankMessage = nextRankMessage
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoachOverview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("score")
    intAdapter.toJson(writer, value_.score)
    writer.name("threshold")
    intAdapter.toJson(writer, value_.threshold)
    writer.name("progress_message")
    stringAdapter.toJson(writer, value_.progressMessage)
    // Whether a null rank appears in the output depends on the writer's serializeNulls setting.
    writer.name("rank")
    nullableStringAdapter.toJson(writer, value_.rank)
    writer.name("next_rank_message")
    nullableStringAdapter.toJson(writer, value_.nextRankMessage)
    writer.endObject()
  }
}
