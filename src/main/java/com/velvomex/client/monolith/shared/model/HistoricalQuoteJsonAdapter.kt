/*
 * Reads and writes HistoricalQuote as a JSON object keyed by the capitalised names Date and Last.
 * The date goes to whatever LocalDate adapter the given Moshi supplies, and the price goes to
 * Moshi's primitive float adapter. Both fields are required, so fromJson returns only after each
 * has been read with a non-null value.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

@Suppress("unused", "NestedLambdaShadowedImplicitParameter")
class HistoricalQuoteJsonAdapter(moshi: Moshi) : JsonAdapter<HistoricalQuote>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Date", "Last")
    private val dateAdapter: JsonAdapter<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")
    private val lastAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "last")

    override fun fromJson(reader: JsonReader): HistoricalQuote {
        reader.beginObject()
        var date: LocalDate? = null
        var last: Float? = null
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                0 -> date = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "Date", reader)
                1 -> last = lastAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("last", "Last", reader)
                -1 -> {
                    // Keys other than Date and Last, for example a Volume field, are skipped
                    // together with their whole value, nested objects included. Extra data in the
                    // response therefore does not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HistoricalQuote(
            date = date ?: throw Util.missingProperty("date", "Date", reader),
            last = last ?: throw Util.missingProperty("last", "Last", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HistoricalQuote?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Date")
        dateAdapter.toJson(writer, value.date)
        writer.name("Last")
        lastAdapter.toJson(writer, value.last)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("HistoricalQuote").append(')')
    }
}
