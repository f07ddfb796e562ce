/*
 * Converts StockBackTrackerTileStock to and from a JSON object whose only known property is a
 * required iconUrl, decoded by the URL adapter that Moshi returns. Reading skips any other names
 * and fails if iconUrl is null or absent. Writing emits only iconUrl.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class StockBackTrackerTileStockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockBackTrackerTileStock>() {
    private val options: JsonReader.Options = JsonReader.Options.of("iconUrl")

    /**
     * If the Moshi instance has no adapter for URL, this lookup throws, and constructing this
     * adapter fails.
     */
    private val iconUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java,
        kotlin.collections.emptySet(), "iconUrl")

    /**
     * {"iconUrl":null} fails with unexpectedNull as soon as the value is read, while {} or
     * {"other":1} fails with missingProperty only after endObject.
     */
    override fun fromJson(reader: JsonReader): StockBackTrackerTileStock {
        var iconUrl: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> iconUrl = iconUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                    "iconUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockBackTrackerTileStock(
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockBackTrackerTileStock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }

    /**
     * The capacity 47 matches the built text exactly: 21 for the prefix, 25 for the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("StockBackTrackerTileStock").append(')')
    }

}
