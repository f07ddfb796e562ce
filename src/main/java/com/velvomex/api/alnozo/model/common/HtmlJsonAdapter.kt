/*
 * Converts Html to and from a JSON object with a single "html" string field and passes the string
 * itself to a Moshi String adapter. Reading ignores unknown fields but fails when "html" is null
 * or absent. Writing rejects a null value.
 */
package com.velvomex.api.alnozo.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HtmlJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Html>() {
    private val options: JsonReader.Options = JsonReader.Options.of("html")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "html",
        )

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Html").append(')')
    }

    override fun fromJson(reader: JsonReader): Html {
        var html: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "html" and -1 for any other name, and that other name is
            // skipped along with its value.
            when (reader.selectName(options)) {
                0 -> html =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "html",
                        "html",
                        reader,
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "html" never appeared, html is still null and missingProperty throws, so {} fails
        // while {"html":"x"} gives Html("x").
        return Html(
            html = html ?: throw Util.missingProperty("html", "html", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Html?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("html")
        stringAdapter.toJson(writer, value_.html)
        writer.endObject()
    }
}
