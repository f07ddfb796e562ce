/*
 * Converts DiversificationBreakdown to and from a JSON object with four required keys: score,
 * status, changeInScore and assetClassScores. Reading gathers values into nullable locals in any
 * key order and skips unknown keys. It checks for missing keys only after the closing brace. The
 * asset-class scores are read through a list adapter, which uses the element adapter Moshi
 * resolves for BreakdownAssetClassScore. Writing emits the four keys in a fixed order.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.PortfolioScoreStatus

class DiversificationBreakdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiversificationBreakdown>() {
  /**
   * The index order here must match the numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("score", "status", "changeInScore",
      "assetClassScores")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "score")

  private val portfolioScoreStatusAdapter: JsonAdapter<PortfolioScoreStatus> =
      moshi.adapter(PortfolioScoreStatus::class.java, emptySet(), "status")

  /**
   * An empty JSON array yields an empty list and passes the required check; only a null or missing
   * value fails.
   */
  private val listOfBreakdownAssetClassScoreAdapter:
      JsonAdapter<List<BreakdownAssetClassScore>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BreakdownAssetClassScore::class.java), emptySet(), "assetClassScores")

  /**
   * The capacity 46 again equals the result length, because DiversificationBreakdown is also 24
   * characters long.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DiversificationBreakdown").append(')')
      }

  /**
   * A null for score, status or changeInScore throws instead of defaulting to zero or any other
   * value.
   */
  override fun fromJson(reader: JsonReader): DiversificationBreakdown {
    var score: Float? = null
    var status: PortfolioScoreStatus? = null
    var changeInScore: Float? = null
    var assetClassScores: List<BreakdownAssetClassScore>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
 
        0 -> {
             score = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
                 reader)
        }
        1 -> {
             status = portfolioScoreStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        2 -> {
             changeInScore = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changeInScore", "changeInScore", reader)
        }
        3 -> {
             assetClassScores = listOfBreakdownAssetClassScoreAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("assetClassScores", "assetClassScores", reader)
        }
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DiversificationBreakdown(
        score = score ?: throw Util.missingProperty("score", "score", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        changeInScore = changeInScore ?: throw Util.missingProperty("changeInScore",
            "changeInScore", reader),
        assetClassScores = assetClassScores ?: throw Util.missingProperty("assetClassScores",
            "assetClassScores", reader)
    )
  }

  /**
   * The output key order is score, status, changeInScore, assetClassScores, and each list element
   * is written by the nested adapter.
   */
  override fun toJson(writer: JsonWriter, value_: DiversificationBreakdown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("score")
    floatAdapter.toJson(writer, value_.score)
    writer.name("status")
    portfolioScoreStatusAdapter.toJson(writer, value_.status)
    writer.name("changeInScore")
    floatAdapter.toJson(writer, value_.changeInScore)
    writer.name("assetClassScores")
    listOfBreakdownAssetClassScoreAdapter.toJson(writer, value_.assetClassScores)
    writer.endObject()
  }
}
