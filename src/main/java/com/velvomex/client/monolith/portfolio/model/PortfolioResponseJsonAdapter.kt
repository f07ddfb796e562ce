/*
 * Wraps a single Portfolio in an object under the key "portfolio", passing the inner object to the
 * Portfolio adapter obtained from Moshi. fromJson skips any other key and fails if "portfolio" is
 * absent or null.
 */
package com.velvomex.client.monolith.portfolio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PortfolioResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

    private val portfolioAdapter: JsonAdapter<Portfolio> =
            moshi.adapter(Portfolio::class.java, emptySet(), "portfolio")

    override fun fromJson(reader: JsonReader): PortfolioResponse {
        reader.beginObject()
        var portfolio: Portfolio? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null "portfolio" fails immediately; if the key repeats, the last value
                    // wins.
                    portfolio = portfolioAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("portfolio", "portfolio", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only after endObject, so the whole object is consumed before this
        // error is thrown.
        return PortfolioResponse(
                portfolio = portfolio ?: throw Util.missingProperty("portfolio", "portfolio",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioResponse?) {
        // Null input throws instead of writing JSON null; otherwise exactly one key is written.
        if (value === null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("portfolio")
        portfolioAdapter.toJson(writer, value.portfolio)
        writer.endObject()
    }

    /**
     * The capacity 39 is 21 for "GeneratedJsonAdapter(" plus 17 for "PortfolioResponse" plus 1 for
     * ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PortfolioResponse").append(')')
    }
}
