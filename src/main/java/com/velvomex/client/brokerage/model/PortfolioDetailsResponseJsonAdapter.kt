/*
 * Reads and writes PortfolioDetailsResponse as a JSON object whose single "portfolio" key wraps a
 * PortfolioDetails. That value is handed to the PortfolioDetails adapter resolved from the same
 * Moshi instance. Unknown keys are skipped, and the portfolio key must be present and non-null.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PortfolioDetailsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortfolioDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

    private val portfolioDetailsAdapter: JsonAdapter<PortfolioDetails> =
        moshi.adapter(PortfolioDetails::class.java, emptySet(), "portfolio")

    override fun toString(): String = "GeneratedJsonAdapter(PortfolioDetailsResponse)"

    override fun fromJson(reader: JsonReader): PortfolioDetailsResponse {
        reader.beginObject()
        var portfolio: PortfolioDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for portfolio fails immediately here, while an absent key fails
                // later at construction.
                0 -> portfolio = portfolioDetailsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("portfolio", "portfolio", reader)
                -1 -> {
                    // Unmatched keys, such as a sibling "meta", are dropped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The input {} reaches this point with portfolio still null and throws a missing-property
        // exception.
        return PortfolioDetailsResponse(
            portfolio = portfolio ?: throw Util.missingProperty("portfolio", "portfolio", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PortfolioDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolio")
        portfolioDetailsAdapter.toJson(writer, value_.portfolio)
        writer.endObject()
    }
}
