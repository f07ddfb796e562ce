/*
 * Reads and writes TrendingSearchResponse as a JSON object with the single key
 * "trending_searches". That array goes through a List<SearchTerm> adapter from the given Moshi,
 * which handles each element with whatever SearchTerm adapter that Moshi supplies.
 */
package com.velvomex.client.monolith.trendingsearch.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [TrendingSearchResponse].
 */
public class TrendingSearchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrendingSearchResponse>() {
    /**
     * There is only one name, so selectName yields 0 for "trending_searches" and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trending_searches")

    private val listOfSearchTermAdapter: JsonAdapter<List<SearchTerm>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SearchTerm::class.java), emptySet(), "terms")

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("TrendingSearchResponse").append(')') }

    override fun fromJson(reader: JsonReader): TrendingSearchResponse {
        reader.beginObject()
        var terms: List<SearchTerm>? = null
        // Other keys are skipped along with their whole value, nested or not; a null array throws,
        // while [] is accepted as an empty list.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> terms = listOfSearchTermAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("terms", "trending_searches", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} throws a missing-property error here, after the object is closed.
        return TrendingSearchResponse(
            terms = terms ?: throw Util.missingProperty("terms", "trending_searches", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrendingSearchResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trending_searches")
        listOfSearchTermAdapter.toJson(writer, value_.terms)
        writer.endObject()
    }
}
