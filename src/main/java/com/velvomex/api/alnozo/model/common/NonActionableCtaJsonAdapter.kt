/*
 * Reads and writes NonActionableCta as a JSON object with a single title key, using Moshi's String
 * adapter for the value. fromJson accepts the key in any position, discards every unknown key
 * together with its value, and builds the object only after endObject.
 */
package com.velvomex.api.alnozo.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class NonActionableCtaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NonActionableCta>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("NonActionableCta").append(')') }

    override fun fromJson(reader: JsonReader): NonActionableCta {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for title throws at once, and a later duplicate title replaces an
                // earlier one.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If title never appeared, the local is still null and missingProperty is thrown, for
        // example on {}.
        return NonActionableCta(
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: NonActionableCta?) {
        // Output carries only the title key, so a round trip drops any unknown keys that were read
        // earlier.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
