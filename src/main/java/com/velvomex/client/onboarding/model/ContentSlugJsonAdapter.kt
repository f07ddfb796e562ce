/*
 * Reads and writes ContentSlug as an object whose only meaningful key is "slug", a string. The
 * reader loops over keys and fills slug when it sees that name, skipping anything else, nested
 * values included. After the closing brace it throws if slug is still null, while a JSON null for
 * "slug" throws earlier. The writer always emits that one key.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContentSlugJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentSlug>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slug")

    private val slugAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "slug",
        )

    override fun fromJson(reader: JsonReader): ContentSlug {
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches against the prepared options: 0 means "slug", -1 any other key.
            when (reader.selectName(options)) {
                0 ->
                    slug =
                        slugAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("slug", "slug", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"slug":"intro","x":1} the x pair is skipped and the result is ContentSlug("intro").
        return ContentSlug(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContentSlug?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        slugAdapter.toJson(writer, value.slug)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentSlug)"
}
