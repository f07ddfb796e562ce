/*
 * Reads and writes a Stock as a JSON object with "imageUrl" and "ticker", using the URL and String
 * adapters from the supplied Moshi. The fields may arrive in any order. Each one is parsed into a
 * local, and unknown names are skipped. The Stock is built only after endObject, so both fields
 * are required and neither may be JSON null. toJson writes the fields in a fixed order, imageUrl
 * first.
 */
package com.velvomex.client.monolith.stockparty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class StockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Stock>() {
    /**
     * The order here fixes what selectName returns: "imageUrl" gives 0 and "ticker" gives 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "ticker")

    private val imageUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
        "imageUrl")

    private val tickerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ticker")

    public override fun fromJson(reader: JsonReader): Stock {
        var imageUrl: URL? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageUrl = imageUrlAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("imageUrl", "imageUrl", reader)

                1 -> ticker = tickerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker",
                    "ticker", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a field appears more than once, the last value wins, because each match overwrites
        // the local.
        return Stock(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Stock?) {
        // Null input throws instead of being written as JSON null; wrapping this adapter with
        // nullSafe() handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("ticker")
        tickerAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Stock").append(')')
    }
}
