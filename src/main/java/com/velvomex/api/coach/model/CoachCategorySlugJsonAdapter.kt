/*
 * Converts CoachCategorySlug to and from a one-key JSON object of the form {"slug": "..."},
 * passing the text through Moshi's String adapter. Reading skips extra keys but requires "slug" to
 * be present and non-null, and writing emits only that key.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// code is generated
@Suppress("DEPRECATION")
class CoachCategorySlugJsonAdapter(moshi: Moshi) : JsonAdapter<CoachCategorySlug>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "slug"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "slug"
    )

    override fun toString(): String = "GeneratedJsonAdapter(CoachCategorySlug)"

    override fun fromJson(reader: JsonReader): CoachCategorySlug {
        reader.beginObject()
        var slug: String? = null
        while (reader.hasNext()) {
            // A result of -1 means the name matched nothing in options, and skipping both the name
            // and its value leaves the reader at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails immediately instead of being stored.
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "slug",
                        "slug",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // A duplicated slug key leaves its last value, and absence is reported only here, after
        // the whole object has been consumed.
        return CoachCategorySlug(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    /**
     * Writing a null value throws, so callers who need null output have to use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CoachCategorySlug?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }
}
