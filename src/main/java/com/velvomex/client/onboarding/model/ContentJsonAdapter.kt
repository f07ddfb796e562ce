/*
 * Converts Content to and from a JSON object with an optional "title" string and a required
 * "body", which Moshi's Paragraph adapter handles. Reading accepts the two keys in either order
 * and ignores others. A null or missing "body" throws, while "title" may be null or absent.
 * Writing always names both keys, title first.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

    /**
     * Typed String? so that a JSON null title is returned as null rather than rejected.
     */
    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    private val bodyAdapter: JsonAdapter<Paragraph> =
        moshi.adapter(
            Paragraph::class.java,
            emptySet(),
            "body",
        )

    override fun fromJson(reader: JsonReader): Content {
        var title: String? = null
        var body: Paragraph? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                1 ->
                    body =
                        bodyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("body", "body", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"title":"Hi"} title is "Hi" and body stays null, so the body argument below
        // throws through missingProperty.
        return Content(
            title = title,
            body = body ?: throw Util.missingProperty("body", "body", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Content?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The title key is written even when title is null; the writer's serializeNulls setting
        // decides whether it appears.
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Content)"
}
