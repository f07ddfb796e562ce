/*
 * Reads and writes BrowseInvestmentType as a JSON object with one required string key, slug.
 * fromJson keeps the value in a local while it scans the keys, and builds the object only after
 * endObject.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrowseInvestmentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseInvestmentType>() {

    /**
     * selectName returns the position in this list, so 0 means slug, and it returns -1 for any
     * other key.
     */
    private val NAME_OPTIONS: JsonReader.Options = JsonReader.Options.of("slug")
    private val STRING_ADAPTER: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "slug")

    override fun fromJson(reader: JsonReader): BrowseInvestmentType {

        var slug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(NAME_OPTIONS)) {
                // An explicit null for slug fails right away, while a missing key fails only at
                // construction.
                0 -> slug = STRING_ADAPTER.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload never stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BrowseInvestmentType(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BrowseInvestmentType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("slug")
        STRING_ADAPTER.toJson(writer, value.slug)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BrowseInvestmentType)"
    }
}
