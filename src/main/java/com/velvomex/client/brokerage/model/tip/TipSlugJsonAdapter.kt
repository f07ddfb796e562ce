/*
 * Reads and writes TipSlug as a one-key JSON object through a String adapter. Reading ignores
 * unknown keys and fails if slug is absent or null. Writing always emits the slug key and rejects
 * a null TipSlug.
 */
package com.velvomex.client.brokerage.model.tip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipSlugJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TipSlug>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("slug")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    override fun fromJson(reader: JsonReader): TipSlug {
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unmatched name must be consumed before skipValue discards its value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
            }
        }
        reader.endObject()
        // A missing slug is reported only after the whole object is consumed; for example {}
        // throws missingProperty.
        return TipSlug(
                slug = slug ?: throw Util.missingProperty("slug", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TipSlug?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }

    override fun toString(): String {
        // 29 is exactly the length of the returned text.
        val sb = StringBuilder(29)
        sb.append("GeneratedJsonAdapter")
        sb.append("(").append("TipSlug").append(')')
        return sb.toString()
    }
}
