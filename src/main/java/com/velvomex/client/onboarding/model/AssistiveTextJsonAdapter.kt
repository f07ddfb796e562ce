/*
 * Turns JSON objects with "anchor", "content" and "cta" keys into AssistiveText and back. The
 * first two are required and go to Moshi's adapters for Anchor and Content; "cta" is an optional
 * string. While reading, each recognised key fills a local variable according to its position in
 * options. The required ones are checked only after the closing brace, so key order in the input
 * never matters.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssistiveTextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AssistiveText>() {
    /**
     * This order fixes the indices 0, 1 and 2 used in fromJson; reordering the names without
     * updating the when branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("anchor", "content", "cta")

    private val anchorAdapter: JsonAdapter<Anchor> =
        moshi.adapter(
            Anchor::class.java,
            emptySet(),
            "anchor",
        )

    private val contentAdapter: JsonAdapter<Content> =
        moshi.adapter(
            Content::class.java,
            emptySet(),
            "content",
        )

    private val ctaAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cta",
        )

    override fun fromJson(reader: JsonReader): AssistiveText {
        var anchor: Anchor? = null
        var content: Content? = null
        var cta: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    anchor =
                        anchorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("anchor", "anchor", reader)

                1 ->
                    content =
                        contentAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("content", "content", reader)

                // No null check here, so a JSON null or an absent "cta" both leave cta null.
                2 -> cta = ctaAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"content":{…},"anchor":{…}} both required fields are set despite the reversed
        // order, and cta stays null.
        return AssistiveText(
            anchor = anchor ?: throw Util.missingProperty("anchor", "anchor", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            cta = cta,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AssistiveText?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("anchor")
        anchorAdapter.toJson(writer, value.anchor)
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        // "cta" is written even when null; whether a null is emitted or dropped depends on the
        // writer's serializeNulls setting.
        writer.name("cta")
        ctaAdapter.toJson(writer, value.cta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AssistiveText)"
}
