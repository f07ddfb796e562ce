/*
 * Converts TooltipContent to and from a JSON object with required title and content strings. One
 * shared String adapter reads and writes both values. Each matched key fills its own local, and
 * the object is assembled only after endObject, so every field is validated before construction.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TooltipContentJsonAdapter(moshi: Moshi) : JsonAdapter<TooltipContent>() {
    /**
     * The order here sets the indexes: title is 0, content is 1, and unknown names are -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

    /**
     * A single String adapter serves both fields, not only title.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(${"TooltipContent"})"

    override fun fromJson(reader: JsonReader): TooltipContent {
        var title: String? = null
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                        reader)
                // A null value in either field throws at once, naming the field that was null.
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Title is checked before content. So {"content":"x"} fails on title, and a repeated key
        // keeps the last value read.
        return TooltipContent(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TooltipContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the order title, then content.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
