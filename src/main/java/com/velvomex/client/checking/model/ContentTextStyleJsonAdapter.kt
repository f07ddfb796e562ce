/*
 * Reads and writes ContentTextStyle as a JSON object with required keys "style", "start" and
 * "length". The style string goes through the Moshi adapter for ContentTextStyleType, and one
 * shared Int adapter serves both numeric keys. Keys are accepted in any order, unknown keys are
 * skipped, and the object is built only after the whole JSON object is consumed.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentTextStyleJsonAdapter(moshi: Moshi) : JsonAdapter<ContentTextStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("style", "start", "length")
    /**
     * With the FallbackEnum factory registered on Moshi, an unrecognised style string such as
     * "italic" reads as UNKNOWN instead of failing.
     */
    private val styleAdapter: JsonAdapter<ContentTextStyleType> = moshi.adapter(ContentTextStyleType::class.java,
            emptySet(), "style")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "start")

    override fun fromJson(reader: JsonReader): ContentTextStyle {
        reader.beginObject()
        var style: ContentTextStyleType? = null
        var start: Int? = null
        var length: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style",
                            "style", reader)
                }
                1 -> {
                    start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                            "start", reader)
                }
                2 -> {
                    length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length",
                            "length", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any Int passes through unchanged for start and length; no sign or range check happens
        // here, so {"start": -1, "length": 0} is accepted.
        return ContentTextStyle(
                style = style ?: throw Util.missingProperty("style", "style", reader),
                start = start ?: throw Util.missingProperty("start", "start", reader),
                length = length ?: throw Util.missingProperty("length", "length", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentTextStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style")
        styleAdapter.toJson(writer, value_.style)
        writer.name("start")
        intAdapter.toJson(writer, value_.start)
        writer.name("length")
        intAdapter.toJson(writer, value_.length)
        writer.endObject()
    }

    /**
     * Capacity 38 is 21 + 16 for "ContentTextStyle" + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ContentTextStyle").append(')')
    }
}
