/*
 * Converts AssetClassScores to and from a JSON object with six keys, all of them required and
 * non-null. fromJson scans the keys in any order and stores each recognised value in a local
 * nullable, skipping unknown keys. It builds the object only after the closing brace, so a
 * duplicated key keeps its last value. The three delegate adapters come from the Moshi instance
 * passed to the constructor: String serves name, type and recommendationCategory, and Float serves
 * score and target. toJson writes all six keys in a fixed order and rejects a null value outright.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.diversificationanalysis.Tooltip

internal class AssetClassScoresJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssetClassScores>() {
  /**
   * The option indexes 0 to 5 match the when branches in fromJson, so reordering this list changes
   * which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "score",
      "target", "recommendationCategory", "tooltip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * javaPrimitiveType requests the adapter for the primitive float type rather than the boxed
   * Float class.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "score")

  private val tooltipAdapter: JsonAdapter<Tooltip> = moshi.adapter(Tooltip::class.java,
      emptySet(), "tooltip")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AssetClassScores").append(')') }

  override fun fromJson(reader: JsonReader): AssetClassScores {
    var name: String? = null
    var type: String? = null
    var score: Float? = null
    var target: Float? = null
    var recommendationCategory: String? = null
    var tooltip: Tooltip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the key in options, or -1 when the key matches none of
      // them.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here with unexpectedNull, which is
        // distinct from the missingProperty error raised later for an absent key.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        2 -> score = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("score", "score", reader)
        3 -> target = floatAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("target", "target", reader)
        4 -> recommendationCategory = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recommendationCategory", "recommendationCategory", reader)
        5 -> tooltip = tooltipAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tooltip", "tooltip", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null local here means its key never appeared; for example, {"name":"x"} fails on "type"
    // first, because the checks run in argument order.
    return AssetClassScores(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader),
        recommendationCategory = recommendationCategory ?: throw
            Util.missingProperty("recommendationCategory", "recommendationCategory", reader),
        tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssetClassScores?) {
    if (value_ == null) {
      // Nullable values must go through the nullSafe wrapper; this adapter itself only writes
      // non-null objects.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("score")
    floatAdapter.toJson(writer, value_.score)
    writer.name("target")
    floatAdapter.toJson(writer, value_.target)
    writer.name("recommendationCategory")
    stringAdapter.toJson(writer, value_.recommendationCategory)
    writer.name("tooltip")
    tooltipAdapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }
}
