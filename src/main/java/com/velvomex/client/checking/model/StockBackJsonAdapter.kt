/*
 * Converts StockBack to and from a JSON object whose id, tickerSymbol, name and iconUrl are all
 * required. fromJson reads keys in any order into nullable locals and skips unknown ones. After
 * endObject it builds the value and fails on any field that was absent. toJson writes the four
 * fields in declaration order. The id and iconUrl conversions go to whatever adapters the supplied
 * Moshi instance provides for StockBackId and URL.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class StockBackJsonAdapter(moshi: Moshi) : JsonAdapter<StockBack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tickerSymbol", "name", "iconUrl")

    private val idAdapter: JsonAdapter<StockBackId> = moshi.adapter<StockBackId>(StockBackId::class.java, emptySet(),
            "id")

    /**
     * One String adapter serves both tickerSymbol and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "tickerSymbol")

    private val urlAdapter: JsonAdapter<URL> = moshi.adapter<URL>(URL::class.java, emptySet(), "iconUrl")

    override fun fromJson(reader: JsonReader): StockBack {
        var id: StockBackId? = null
        var tickerSymbol: String? = null
        var name: String? = null
        var iconUrl: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every field throws on an explicit JSON null, so a null value and a missing key
                // both end in an exception, but from different Util helpers.
                0 -> id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> tickerSymbol = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tickerSymbol", "tickerSymbol", reader)
                2 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> iconUrl = urlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockBack(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                tickerSymbol = tickerSymbol ?: throw Util.missingProperty("tickerSymbol", "tickerSymbol", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StockBack?) {
        // A null input is rejected rather than written. Callers that need JSON null must use the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("tickerSymbol")
        stringAdapter.toJson(writer, value.tickerSymbol)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("iconUrl")
        urlAdapter.toJson(writer, value.iconUrl)
        writer.endObject()
    }

    /**
     * Capacity 31 matches GeneratedJsonAdapter(StockBack): 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("StockBack").append(')')
    }
}
