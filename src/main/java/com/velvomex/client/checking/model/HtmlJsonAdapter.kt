/*
 * Reads and writes Html as a JSON object with one string field, html, whereas HtmlAdapter treats
 * Html as a bare string. The String adapter is obtained from Moshi at construction and reused on
 * every call. Unknown names are skipped, and the html text passes through as it is, with no
 * escaping or validation here.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HtmlJsonAdapter(moshi: Moshi) : JsonAdapter<Html>() {

    /**
     * Only the html name maps to index 0, and every other name selects -1.
     */
    private val options = JsonReader.Options.of(Html::html.name)

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), Html::html.name)

    override fun fromJson(reader: JsonReader): Html {
        reader.beginObject()
        var html: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is refused, but an empty string is accepted and kept.
                    html = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        Html::html.name,
                        Html::html.name,
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing html field is detected only here, after the whole object has been consumed.
        return Html(
            html ?: throw Util.missingProperty(
                Html::html.name,
                Html::html.name,
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: Html?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(Html::html.name)
        stringAdapter.toJson(writer, value_.html)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(26).append("GeneratedJsonAdapter(").append("Html").append(')').toString()
}
