/*
 * Converts BreakdownAssetClassScore objects to and from JSON objects with eight required keys.
 * Each value is handed to a child adapter that is fetched once from the Moshi instance at
 * construction. Reading stores every key in a nullable local, in whatever order the keys arrive,
 * and builds the object only after the closing brace, so a missing key is reported only once the
 * whole object is consumed. Writing emits all eight keys in a fixed order, and the Float and
 * String child adapters each serve two fields.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BreakdownAssetClassScoreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BreakdownAssetClassScore>() {
  /**
   * The position of each name is the index selectName returns, and the branches in fromJson match
   * on those indexes, so reordering or inserting a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collectionId", "name", "type",
      "score", "target", "recommendationCategory", "tooltip", "recommendations")

  /**
   * The last argument is the field name Moshi puts in its error message if no adapter for the type
   * can be found.
   */
  private val assetClassIdAdapter: JsonAdapter<AssetClassId> =
      moshi.adapter(AssetClassId::class.java, emptySet(), "collectionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val portfolioScoreAssetClassTypeAdapter:
      JsonAdapter<PortfolioScoreAssetClassType> = moshi.adapter(PortfolioScoreAssetClassType::class.java, emptySet(), "type")

  /**
   * Built from the primitive float type and reused for both score and target.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "score")

  private val tooltipAdapter: JsonAdapter<Tooltip> = moshi.adapter(Tooltip::class.java, emptySet(),
      "tooltip")

  private val listOfRecommendationCardAdapter:
      JsonAdapter<List<RecommendationCard>> = moshi.adapter(Types.newParameterizedType(List::class.java, RecommendationCard::class.java), emptySet(), "recommendations")

  /**
   * The capacity 46 is the exact length of the result: 21 characters for the prefix, 24 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BreakdownAssetClassScore").append(')')
      }

  /**
   * Each known key overwrites its local, so with a duplicate key the last value wins; a JSON null
   * for a known key throws at once, while an absent key throws only after endObject.
   */
  override fun fromJson(reader: JsonReader): BreakdownAssetClassScore {
    var collectionId: AssetClassId? = null
    var name: String? = null
    var type: PortfolioScoreAssetClassType? = null
    var score: Float? = null
    var target: Float? = null
    var recommendationCategory: String? = null
    var tooltip: Tooltip? = null
    var recommendations: List<RecommendationCard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
 
        0 -> {
             collectionId = assetClassIdAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("collectionId", "collectionId", reader)
        }
        1 -> {
             name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                 reader)
        }
        2 -> {
             type = portfolioScoreAssetClassTypeAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
             score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
                 reader)
        }
        4 -> {
             target = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
                 "target", reader)
        }
        5 -> {
             recommendationCategory = stringAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("recommendationCategory", "recommendationCategory", reader)
        }
        6 -> {
             tooltip = tooltipAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tooltip",
                 "tooltip", reader)
        }
        7 -> {
             recommendations = listOfRecommendationCardAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("recommendations", "recommendations", reader)
        }
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops only the key, and skipValue then steps over the whole value, nested
          // objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object that has every key except tooltip is read without error and then
    // fails here at the tooltip check, after the reader has already passed the closing brace.
    return BreakdownAssetClassScore(
        collectionId = collectionId ?: throw Util.missingProperty("collectionId", "collectionId",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader),
        target = target ?: throw Util.missingProperty("target", "target", reader),
        recommendationCategory = recommendationCategory ?: throw
            Util.missingProperty("recommendationCategory", "recommendationCategory", reader),
        tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader),
        recommendations = recommendations ?: throw
            Util.missingProperty("recommendations", "recommendations", reader)
    )
  }

  /**
   * Keys are written in this order whatever order they were read in, and each value goes through
   * the same child adapter that fromJson uses.
   */
  override fun toJson(writer: JsonWriter, value_: BreakdownAssetClassScore?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collectionId")
    assetClassIdAdapter.toJson(writer, value_.collectionId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    portfolioScoreAssetClassTypeAdapter.toJson(writer, value_.type)
    writer.name("score")
    floatAdapter.toJson(writer, value_.score)
    writer.name("target")
    floatAdapter.toJson(writer, value_.target)
    writer.name("recommendationCategory")
    stringAdapter.toJson(writer, value_.recommendationCategory)
    writer.name("tooltip")
    tooltipAdapter.toJson(writer, value_.tooltip)
    writer.name("recommendations")
    listOfRecommendationCardAdapter.toJson(writer, value_.recommendations)
    writer.endObject()
  }
}
