/*
 * Reads and writes RebalanceReviewsResponse as a JSON object whose single rebalanceReview field is
 * required and non-null. The nested object is delegated to the RebalanceReview adapter that Moshi
 * resolves. Unknown keys are skipped, and the required-field check runs only after the whole
 * object has been consumed.
 */
package com.velvomex.client.monolith.rebalancereviews.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RebalanceReviewsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RebalanceReviewsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rebalanceReview")

  private val rebalanceReviewAdapter: JsonAdapter<RebalanceReview> =
      moshi.adapter(RebalanceReview::class.java, emptySet(), "rebalanceReview")

  public override fun fromJson(reader: JsonReader): RebalanceReviewsResponse {
    var rebalanceReview: RebalanceReview? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails at once through Util.unexpectedNull; among repeated keys
          // the last one wins.
          rebalanceReview = rebalanceReviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "rebalanceReview", "rebalanceReview", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves rebalanceReview null, which fails through Util.missingProperty after
    // endObject.
    return RebalanceReviewsResponse(
        rebalanceReview = rebalanceReview ?: throw Util.missingProperty("rebalanceReview",
            "rebalanceReview", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RebalanceReviewsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rebalanceReview")
    rebalanceReviewAdapter.toJson(writer, value.rebalanceReview)
    writer.endObject()
  }

  /**
   * 46 = 21 for the prefix, 24 for RebalanceReviewsResponse, 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RebalanceReviewsResponse").append(')') }
}
