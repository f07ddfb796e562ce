/*
 * Reads and writes BrowseHome JSON objects with the keys company, etf and bookmark. company and
 * etf share one BrowseInvestmentData delegate, and bookmark uses its own. Unknown keys are
 * skipped, and each of the three keys must be present and non-null.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [BrowseHome].
 */
class BrowseHomeJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseHome>() {
    private val options = JsonReader.Options.of("company", "etf", "bookmark")

    /**
     * This single delegate decodes and encodes both company and etf, because both properties have
     * the same type.
     */
    private val browseInvestmentDataAdapter = moshi.adapter<BrowseInvestmentData>(BrowseInvestmentData::class.java, emptySet(), "company")
    private val browseBookmarkDataAdapter = moshi.adapter<BrowseBookmarkData>(BrowseBookmarkData::class.java, emptySet(), "bookmark")

    override fun toString(): String = "GeneratedJsonAdapter(BrowseHome)"

    override fun fromJson(reader: JsonReader): BrowseHome {
        reader.beginObject()

        var company: BrowseInvestmentData? = null
        var etf: BrowseInvestmentData? = null
        var bookmark: BrowseBookmarkData? = null

        while (reader.hasNext()) {
            // Indices follow the order in options: 0 is company, 1 is etf and 2 is bookmark.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> company = browseInvestmentDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("company", "company", reader)
                1 -> etf = browseInvestmentDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("etf", "etf", reader)
                2 -> bookmark = browseBookmarkDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bookmark", "bookmark", reader)
            }
        }

        reader.endObject()

        // For example, a body with company and etf but no bookmark reaches this point with
        // bookmark still null, and it throws a missing-property error.
        return BrowseHome(
            company = company ?: throw Util.missingProperty("company", "company", reader),
            etf = etf ?: throw Util.missingProperty("etf", "etf", reader),
            bookmark = bookmark ?: throw Util.missingProperty("bookmark", "bookmark", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BrowseHome?) {
        // A null value throws; callers that need null output must use the nullSafe wrapper named
        // in the message.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("company")
        browseInvestmentDataAdapter.toJson(writer, value.company)
        writer.name("etf")
        browseInvestmentDataAdapter.toJson(writer, value.etf)
        writer.name("bookmark")
        browseBookmarkDataAdapter.toJson(writer, value.bookmark)
        writer.endObject()
    }
}
