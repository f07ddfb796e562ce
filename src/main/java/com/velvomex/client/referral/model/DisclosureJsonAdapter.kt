/*
 * Converts a Disclosure to and from a JSON object with four required keys: url, summary, full and
 * cta. fromJson reads the keys into nullable locals and builds the Disclosure after endObject, so
 * a missing key is reported only once the whole object has been read. toJson writes the keys back
 * in that fixed order.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

/**
 * Moshi JsonAdapter for [Disclosure].
 */
class DisclosureJsonAdapter(moshi: Moshi) : JsonAdapter<Disclosure>() {

    /**
     * The position of each name is its case number in fromJson, so reordering these names means
     * renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "summary",
        "full",
        "cta",
    )

    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "summary")

    override fun fromJson(reader: JsonReader): Disclosure {
        var url: URL? = null
        var summary: String? = null
        var full: String? = null
        var cta: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and a
            // JSON null for any known key throws at once.
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary", "summary", reader)
                2 -> full = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("full", "full", reader)
                3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
                -1 -> {
                    // Unknown keys, such as extra in {"extra":1}, map to -1, and both the name and
                    // the value are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in argument order, so if full and cta are both missing the error names
        // full.
        return Disclosure(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
            full = full ?: throw Util.missingProperty("full", "full", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Disclosure?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("full")
        stringAdapter.toJson(writer, value.full)
        writer.name("cta")
        stringAdapter.toJson(writer, value.cta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "Disclosure" + ")"
}
