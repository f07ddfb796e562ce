/*
 * Reads and writes HighlightTileCta as a JSON object with a string title and a URL action. Each
 * field goes to a delegate adapter obtained from Moshi once, at construction. fromJson collects
 * both fields through the options index, skips unknown keys, and fails if either field is null or
 * absent.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class HighlightTileCtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightTileCta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "title")

    /**
     * URL values are decoded by whatever adapter Moshi provides for java.net.URL, and creating
     * this adapter fails if Moshi has none.
     */
    private val actionAdapter: JsonAdapter<URL> = moshi.adapter<URL>(
        URL::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): HighlightTileCta {
        reader.beginObject()
        var title: String? = null
        var action: URL? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader)
                1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action", "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HighlightTileCta(
            title = title ?: throw Util.missingProperty(
                    "title", "title", reader),
            action = action ?: throw Util.missingProperty(
                    "action", "action", reader)
        )
    }

    /**
     * Keys are always written in the order title, then action, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value: HighlightTileCta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("action")
        actionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(HighlightTileCta): 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HighlightTileCta").append(')')
    }
}
