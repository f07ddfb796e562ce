/*
 * Reads and writes HomeInsuranceQuoteResponse as a JSON object whose only recognised key, quote,
 * holds a nested HomeInsuranceQuote. That nested value is handled by the adapter Moshi returns for
 * the type. Any other keys are skipped along with their values.
 */
package com.velvomex.client.monolith.homeinsurance.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeInsuranceQuoteResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeInsuranceQuoteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quote")

    private val quoteAdapter: JsonAdapter<HomeInsuranceQuote> = moshi.adapter(HomeInsuranceQuote::class.java,
            emptySet(), "quote")

    override fun fromJson(reader: JsonReader): HomeInsuranceQuoteResponse {
        var quote: HomeInsuranceQuote? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "quote": null fails here. A missing quote key fails after endObject through
                // missingProperty, so either case throws and no response is built without a quote.
                0 -> quote = quoteAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("quote", "quote", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HomeInsuranceQuoteResponse(
            quote = quote ?: throw Util.missingProperty("quote", "quote", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HomeInsuranceQuoteResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quote")
        quoteAdapter.toJson(writer, value.quote)
        writer.endObject()
    }

    /**
     * 48 = 21 + 26 + 1, the exact length of the label.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("HomeInsuranceQuoteResponse").append(')')
    }
}
