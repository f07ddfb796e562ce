/*
 * Reads and writes Interpolation as a JSON object with the keys "key", "url" and "text". key and
 * text share one string adapter and must be present and non-null. url goes through a URL adapter
 * taken from the Moshi instance and may be null or absent. Values are held in locals until the
 * object closes, then checked and passed to the constructor, and unknown keys are skipped.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class InterpolationJsonAdapter(moshi: Moshi) : JsonAdapter<Interpolation>() {

    private val options: JsonReader.Options = JsonReader.Options.of("key", "url", "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * The lookup runs at construction, so the Moshi instance must be able to supply a URL adapter
     * at that point.
     */
    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "url")

    override fun toString(): String {
        // 35 = 21 + 13 + 1.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("Interpolation")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Interpolation {
        reader.beginObject()
        var key: String? = null
        var url: URL? = null
        var text: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // key
                0 -> {
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
                // url
                1 -> {
                    // There is no null check, so a null or missing url leaves the local null,
                    // which the constructor accepts.
                    url = urlAdapter.fromJson(reader)
                }
                // text
                2 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
            }
        }

        reader.endObject()
        // Example: {"key":"k","text":"t"} yields an instance with a null url, while {"key":"k"}
        // throws for the missing text.
        return Interpolation(key ?: throw Util.missingProperty("key", "key", reader),
            url,
            text ?: throw Util.missingProperty("text", "text", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Interpolation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
