/*
 * Converts ClearingStatement to and from a JSON object with the keys title and url. fromJson walks
 * the object once, matching each name against a prebuilt option table, storing matched values in
 * local nullables and skipping any other name. The statement is built only after endObject, so a
 * missing key fails there and not mid-read. String and URL conversion is delegated to adapters
 * taken from the Moshi instance at construction.
 */
package com.velvomex.api.alnozo.model.document

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class ClearingStatementJsonAdapter(moshi: Moshi) : JsonAdapter<ClearingStatement>() {

    /**
     * Position here fixes what selectName returns: 0 for title, 1 for url, and -1 for any unlisted
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "url")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClearingStatement)"
    }

    override fun fromJson(reader: JsonReader): ClearingStatement {
        reader.beginObject()
        var title: String? = null
        var url: URL? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails immediately, while an absent key fails only at
                // construction below; a repeated name overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClearingStatement(
                title ?: throw Util.missingProperty("title", "title", reader),
                url ?: throw Util.missingProperty("url", "url", reader))
    }

    /**
     * Writes title and then url; a null value is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ClearingStatement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
