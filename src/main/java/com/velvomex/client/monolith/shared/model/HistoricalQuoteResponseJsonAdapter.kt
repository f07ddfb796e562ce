/*
 * Unwraps the list of historical quotes held under the data key of a JSON object and writes it
 * back under the same key. The list adapter is built from a parameterized List<HistoricalQuote>
 * type, so Moshi parses each array element with the HistoricalQuote adapter. A single bad element
 * therefore makes the whole response fail.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "NestedLambdaShadowedImplicitParameter")
class HistoricalQuoteResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HistoricalQuoteResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")
    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone would lose to
     * erasure.
     */
    private val listOfHistoricalQuoteAdapter: JsonAdapter<List<HistoricalQuote>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HistoricalQuote::class.java
            ),
            emptySet(),
            "quotes"
        )

    override fun fromJson(reader: JsonReader): HistoricalQuoteResponse {
        reader.beginObject()
        var quotes: List<HistoricalQuote>? = null
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                // An empty array yields an empty list, "data": null throws here, and a missing
                // data key throws at the end.
                0 -> quotes =
                    listOfHistoricalQuoteAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "quotes",
                            "data",
                            reader
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HistoricalQuoteResponse(
            quotes =
                quotes ?: throw
                    Util.missingProperty("quotes", "data", reader)
        )
    }

    /**
     * Refuses a null value rather than writing JSON null; callers who need that must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: HistoricalQuoteResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_" + " was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        listOfHistoricalQuoteAdapter.toJson(writer, value.quotes)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(45)
            .append("GeneratedJsonAdapter(")
            .append("HistoricalQuoteResponse")
            .append(')').toString()
    }
}
