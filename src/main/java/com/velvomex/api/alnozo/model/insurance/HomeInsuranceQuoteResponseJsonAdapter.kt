/*
 * Reads and writes the response wrapper as a single-key JSON object. The nested quote is delegated
 * to the HomeInsuranceQuote adapter taken from Moshi, and the same required-field checks apply at
 * this level.
 */
package com.velvomex.api.alnozo.model.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeInsuranceQuoteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeInsuranceQuoteResponse>() {
    /**
     * Index 0 is "quote"; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quote")

    /**
     * The nested quote adapter applies its own required-field rules inside this object.
     */
    private val homeInsuranceQuoteAdapter: JsonAdapter<HomeInsuranceQuote> =
            moshi.adapter(HomeInsuranceQuote::class.java, emptySet(), "quote")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("HomeInsuranceQuoteResponse").append(')')
    }

    /**
     * An empty object {} reaches the end of the loop with quote still null and throws
     * missingProperty.
     */
    override fun fromJson(reader: JsonReader): HomeInsuranceQuoteResponse {
        var quote: HomeInsuranceQuote? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "quote": null throws at once rather than waiting for the end of the object.
                0 -> quote = homeInsuranceQuoteAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quote", "quote", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key repeats, the last quote read is the one returned.
        return HomeInsuranceQuoteResponse(
            quote = quote ?: throw Util.missingProperty("quote", "quote", reader)
        )
    }

    /**
     * A null response throws instead of writing JSON null; only the quote key is written.
     */
    override fun toJson(writer: JsonWriter, value_: HomeInsuranceQuoteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quote")
        homeInsuranceQuoteAdapter.toJson(writer, value_.quote)
        writer.endObject()
    }
}
