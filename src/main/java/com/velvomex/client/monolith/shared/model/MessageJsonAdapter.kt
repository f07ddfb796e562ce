/*
 * Serializes Message as a JSON object with two required string fields, title and body, both
 * handled by a single string adapter. fromJson accepts the keys in any order and skips unknown
 * ones, but fails if either key is missing or set to null. toJson always writes title before body.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "NestedLambdaShadowedImplicitParameter")
class MessageJsonAdapter(moshi: Moshi) : JsonAdapter<Message>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Message {
        reader.beginObject()
        var title: String? = null
        var body: String? = null
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                // Null is rejected at the key itself, so {"title": null, "body": "x"} fails at
                // title without reading body.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, and a missing key surfaces here as missingProperty
        // after the object has been closed.
        return Message(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Message").append(')')
    }
}
