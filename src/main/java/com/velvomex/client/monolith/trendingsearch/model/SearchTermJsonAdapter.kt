/*
 * Converts SearchTerm to and from a JSON object with the keys "term", "ticker" and
 * "investment_type", passing each value to an adapter taken from the given Moshi. Reading accepts
 * the keys in any order and builds the object only after the closing brace is consumed, while
 * writing always emits the three keys in that fixed order.
 */
package com.velvomex.client.monolith.trendingsearch.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [SearchTerm].
 */
public class SearchTermJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchTerm>() {
    /**
     * The index order must match the when branches in fromJson: selectName returns 0 for "term", 1
     * for "ticker", 2 for "investment_type" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("term", "ticker", "investment_type")

    /**
     * This one String adapter serves both term and ticker.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "term")

    private val investmentTypeAdapter: JsonAdapter<InvestmentType> =
        moshi.adapter(InvestmentType::class.java, emptySet(), "investmentType")

    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(").append("SearchTerm").append(')') }

    override fun fromJson(reader: JsonReader): SearchTerm {
        reader.beginObject()
        var term: String? = null
        var ticker: String? = null
        var investmentType: InvestmentType? = null
        // A key seen twice keeps its last value, and an explicit JSON null for any field throws at
        // once rather than reaching the missing-field checks below.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> term = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term", reader)
                1 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker", reader)
                2 -> investmentType = investmentTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("investmentType", "investment_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared throw here, so {"term":"x","ticker":"Y"} fails on
        // investment_type.
        return SearchTerm(
            term = term ?: throw Util.missingProperty("term", "term", reader),
            ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
            investmentType = investmentType
                ?: throw Util.missingProperty("investmentType", "investment_type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchTerm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("term")
        stringAdapter.toJson(writer, value_.term)
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)
        writer.name("investment_type")
        investmentTypeAdapter.toJson(writer, value_.investmentType)
        writer.endObject()
    }
}
