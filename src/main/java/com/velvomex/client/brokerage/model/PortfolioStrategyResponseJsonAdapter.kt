/*
 * Reads and writes PortfolioStrategyResponse as a JSON object whose only known key,
 * portfolioStrategy, holds the nested strategy. The nested value is handed to a PortfolioStrategy
 * adapter taken from the Moshi instance, so the strategy's own field checks happen there. Other
 * keys are skipped, and the wrapper is built only after the object is closed.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioStrategyResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioStrategyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portfolioStrategy")

  private val portfolioStrategyAdapter: JsonAdapter<PortfolioStrategy> =
      moshi.adapter(PortfolioStrategy::class.java, emptySet(), "portfolioStrategy")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PortfolioStrategyResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PortfolioStrategyResponse {
    var portfolioStrategy: PortfolioStrategy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With a single option, selectName yields 0 for portfolioStrategy and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> portfolioStrategy = portfolioStrategyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("portfolioStrategy", "portfolioStrategy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object such as {} leaves the local null after the loop, so missingProperty is
    // thrown here.
    return PortfolioStrategyResponse(
        portfolioStrategy = portfolioStrategy ?:
            throw Util.missingProperty("portfolioStrategy", "portfolioStrategy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioStrategyResponse?) {
    // Null is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolioStrategy")
    portfolioStrategyAdapter.toJson(writer, value_.portfolioStrategy)
    writer.endObject()
  }
}
