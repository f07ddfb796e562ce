/*
 * Converts AmountEntrySource to and from a JSON object keyed by its camelCase property names. The
 * URI, String, Money and URL values each go through a Moshi-supplied adapter created once.
 * fromJson tolerates any key order and skips unknown keys. It requires all four fields: an
 * explicit null throws at once, and an absent key throws when the object is built after endObject.
 * toJson refuses a null source and writes uri, name, maxTransferAmount and iconUrl in that order.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI
import java.net.URL

internal class AmountEntrySourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmountEntrySource>() {
    /**
     * The positions in this list are the indices 0 to 3 that the when in fromJson matches, so
     * reordering them means changing the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uri", "name", "maxTransferAmount", "iconUrl")

    private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "uri")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val maxTransferAmountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
            "maxTransferAmount")

    /**
     * Unlike the optional icon URL in Allocation, this one is required here, so a null or missing
     * iconUrl throws.
     */
    private val iconUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "iconUrl")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): AmountEntrySource {
        var uri: URI? = null
        var name: String? = null
        var maxTransferAmount: Money? = null
        var iconUrl: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object, are
                    // skipped so reading resumes at the next key.
                    reader.skipValue()
                }
                0 -> uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // A JSON null for the Money cap is rejected at once, and the Money adapter handles
                // the nested structure.
                2 -> maxTransferAmount = maxTransferAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTransferAmount", "maxTransferAmount", reader)
                3 -> iconUrl = iconUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
            }
        }
        reader.endObject()
        // Any local still null at this point was never present in the JSON, so missingProperty
        // names the absent key.
        return AmountEntrySource(
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                maxTransferAmount = maxTransferAmount ?: throw Util.missingProperty("maxTransferAmount", "maxTransferAmount", reader),
                iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AmountEntrySource?) {
        if (value_ == null) {
            // A null source cannot be written directly. The nullSafe wrapper is required to
            // produce JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uri")
        uriAdapter.toJson(writer, value_.uri)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("maxTransferAmount")
        maxTransferAmountAdapter.toJson(writer, value_.maxTransferAmount)
        writer.name("iconUrl")
        iconUrlAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AmountEntrySource").append(')')
    }
}
