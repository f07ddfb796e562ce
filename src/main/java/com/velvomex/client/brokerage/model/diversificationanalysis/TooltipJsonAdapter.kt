/*
 * Converts a Tooltip to and from a JSON object with two required string keys, title and body. Both
 * keys share one String adapter from Moshi because they have the same type. fromJson collects each
 * value into a local and skips unknown keys, then checks only after the object ends that both keys
 * were seen. A JSON null for either key fails immediately, while a missing key fails when the
 * Tooltip is built.
 */
package com.velvomex.client.brokerage.model.diversificationanalysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TooltipJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Tooltip>() {
    /**
     * In the selectName branches below, index 0 is title and index 1 is body.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Tooltip").append(')')
        }

    override fun fromJson(reader: JsonReader): Tooltip {
        var title: String? = null
        var body: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    title =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                1 ->
                    body =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("body", "body", reader)
            }
        }
        reader.endObject()
        return Tooltip(
            title =
                title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
            body =
                body ?: throw Util.missingProperty(
                    "body",
                    "body",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Tooltip?,
    ) {
        // A null Tooltip cannot be written here; wrap the adapter with nullSafe() to emit JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        this.stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
