/*
 * Converts SolutionsFeedResponse, whose only field is a list of SolutionsPartner under the key
 * pages, to and from JSON. fromJson skips every other key, keeps the last pages value if the key
 * repeats, and throws when pages is missing or null. toJson writes only the pages key.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SolutionsFeedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolutionsFeedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pages")

    /**
     * Each element is read through the adapter Moshi supplies for SolutionsPartner;
     * newParameterizedType preserves that element type at runtime.
     */
    private val pagesAdapter: JsonAdapter<List<SolutionsPartner>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SolutionsPartner::class.java),
        emptySet(),
        "pages",
    )

    override fun fromJson(reader: JsonReader): SolutionsFeedResponse {
        var pages: List<SolutionsPartner>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pages = pagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pages", "pages", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SolutionsFeedResponse(
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
        )
    }

    /**
     * A null value throws instead of being written as null; an empty pages list is written as [].
     */
    override fun toJson(writer: JsonWriter, value_: SolutionsFeedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pages")
        pagesAdapter.toJson(writer, value_.pages)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("SolutionsFeedResponse")
        append(')')
    }
}
