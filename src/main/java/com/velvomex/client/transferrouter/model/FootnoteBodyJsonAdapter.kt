/*
 * Maps a JSON object with the keys type, text and url to a FootnoteBody and back. The footnote
 * type and the url are decoded by adapters taken from the Moshi instance, so how enum names such
 * as raw or link and URL strings are parsed depends on that instance; text uses its String
 * adapter. type and text are required, and url may be missing or null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class FootnoteBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FootnoteBody>() {
    public override fun fromJson(reader: JsonReader): FootnoteBody {
        var type: FootnoteType? = null
        var text: String? = null
        var url: URL? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order of names in options: 0 is type, 1 is text, 2 is url.
            when (reader.selectName(options)) {
                0 -> {
                    type = footnoteTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("text", "text", reader)
                }
                2 -> {
                    // There is no null check here, so a JSON null and an absent url both leave the
                    // field null.
                    url = urlAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the input {"type":"link","text":"Help"}, the loop sets type and text, url stays
        // null, and the body is built; leaving out text would throw missingProperty instead.
        return FootnoteBody(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                url = url
        )
    }

    public override fun toJson(writer: JsonWriter, value: FootnoteBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        footnoteTypeAdapter.toJson(writer, value.type)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * 34 is the exact output length: 21 prefix characters, 12 for the type name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FootnoteBody").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "url")

    private val footnoteTypeAdapter: JsonAdapter<FootnoteType> =
            moshi.adapter<FootnoteType>(FootnoteType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "text")

    private val urlAdapter: JsonAdapter<URL?> =
            moshi.adapter<URL?>(URL::class.java, emptySet(), "url")
}
