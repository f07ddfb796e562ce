/*
 * Reads and writes a DisclosureLink as a JSON object in which the text and url keys are both
 * required. fromJson collects the values into nullable locals while reading the keys in any order,
 * then builds the link after endObject. toJson writes text first, then url.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

/**
 * Moshi JsonAdapter for [DisclosureLink].
 */
class DisclosureLinkJsonAdapter(moshi: Moshi) : JsonAdapter<DisclosureLink>() {

    /**
     * The position here sets what selectName returns: text is 0 and url is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "text",
        "url",
    )

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): DisclosureLink {
        var text: String? = null
        var url: URL? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A later duplicate key replaces the earlier value, and a JSON null for either key
            // throws at once.
            when (reader.selectName(options)) {
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appears leaves its local null, so {"text":"Terms"} fails here and the
        // error names url.
        return DisclosureLink(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DisclosureLink?) {
        // Writing a null link throws, so callers that need to write null must wrap the adapter
        // with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "DisclosureLink" + ")"
}
