/*
 * Reads and writes ContentSlug as a JSON object with a single "slug" key, whose value goes through
 * the Moshi instance's String adapter. Unknown keys are skipped, and a null or missing slug
 * throws. Every ContentSlug produced here therefore carries a non-null string, which may still be
 * empty.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ContentSlugJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSlug>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slug")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "slug")

    /**
     * Capacity 33 equals the label length: 21 for "GeneratedJsonAdapter(", 11 for "ContentSlug"
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ContentSlug").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentSlug {
        reader.beginObject()
        var slug: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated "slug" key keeps the last value.
                0 -> slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slug",
                    "slug", reader)
            }
        }
        reader.endObject()
        return ContentSlug(
            slug = slug ?: throw missingProperty("slug", "slug", reader)
        )
    }

    /**
     * Writes {"slug": ...}, and null input throws rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ContentSlug?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }
}
