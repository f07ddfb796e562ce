/*
 * Converts Content to and from a JSON object with "title" and "body" keys, and hands each value to
 * an adapter taken from the given Moshi instance. fromJson makes one pass over the keys, skips any
 * it does not know, and fails when body is missing or null. title may be absent or null. toJson
 * writes both keys on every call.
 */
package com.velvomex.api.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ContentJsonAdapter(moshi: Moshi) : JsonAdapter<Content>() {
    /**
     * The position of each name sets the index that selectName returns: 0 is title and 1 is body,
     * which matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val paragraphAdapter: JsonAdapter<Paragraph> =
        moshi.adapter(Paragraph::class.java, emptySet(), "body")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Content").append(')')
    }

    override fun fromJson(reader: JsonReader): Content {
        reader.beginObject()
        var title: String? = null
        var body: Paragraph? = null
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and its value are skipped so that later
            // keys still get read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    body = paragraphAdapter.fromJson(reader)
                    // An explicit JSON null for body fails right here, naming the field and the
                    // reader's path.
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This is checked after the loop because body may come before or after title, or not at
        // all.
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        return Content(
            title = title,
            body = body
        )
    }

    override fun toJson(writer: JsonWriter, value_: Content?) {
        // Writing a null Content is refused rather than silently emitting nothing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("body")
        paragraphAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
