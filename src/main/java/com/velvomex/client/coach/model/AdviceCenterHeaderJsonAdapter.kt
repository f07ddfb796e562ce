/*
 * Reads and writes AdviceCenterHeader as a JSON object with two required string fields, title and
 * body; key order in the input does not matter, and output always writes title before body.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdviceCenterHeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdviceCenterHeader>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

    /**
     * Shared by both fields even though it is requested under the name title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(AdviceCenterHeader)"

    override fun fromJson(reader: JsonReader): AdviceCenterHeader {
        var title: String? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Trace for {"body":"B","title":"T","x":1}: body maps to 1, title to 0, and x to -1,
            // so x's name and value are skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    title =
                        this.stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("title", "title", reader)

                // A JSON null for either field throws immediately rather than falling through to
                // the missing-property check.
                1 ->
                    body =
                        this.stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("body", "body", reader)

                else -> Unit
            }
        }
        reader.endObject()
        // Both fields must have appeared; title is checked first, so an empty object reports title
        // as missing.
        return AdviceCenterHeader(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdviceCenterHeader?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("body")
        this.stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
