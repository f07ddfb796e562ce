/*
 * Converts Interpolation to and from a JSON object with "key", "url" and "text" keys. fromJson
 * reads the keys in any order, skips unknown ones, and requires both key and text to be present
 * and non-null, while url may be absent or null. toJson writes all three keys, using the same
 * string adapter for key and text.
 */
package com.velvomex.api.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

@Suppress("unused")
class InterpolationJsonAdapter(moshi: Moshi) : JsonAdapter<Interpolation>() {
    /**
     * The indices follow this order: 0 is key, 1 is url and 2 is text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "url", "text")

    /**
     * This one adapter decodes and encodes both key and text, because both are plain String
     * values.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * The Moshi instance must be able to supply an adapter for URL; this property is built when
     * the adapter is constructed.
     */
    private val nullableURLAdapter: JsonAdapter<URL?> =
        moshi.adapter(URL::class.java, emptySet(), "url")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Interpolation").append(')')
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
                }
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                1 -> {
                    // No null check is made here, so a JSON null leaves url null, just as it stays
                    // when the key is missing.
                    url = nullableURLAdapter.fromJson(reader)
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so a key or text that never appears is reported only
        // once the whole object has been consumed.
        if (key == null) {
            throw Util.missingProperty("key", "key", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        return Interpolation(
            key = key,
            url = url,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: Interpolation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("url")
        nullableURLAdapter.toJson(writer, value_.url)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
