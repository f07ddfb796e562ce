/*
 * Reads and writes FollowUpAction JSON with the keys text and url. text is required and must not
 * be null, while url may be missing or null and then stays null. Unknown keys are skipped, and
 * writing a null FollowUpAction throws.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

/**
 * [JsonAdapter] class for serializing and deserializing [FollowUpAction] instances.
 */
internal class FollowUpActionJsonAdapter(moshi: Moshi) : JsonAdapter<FollowUpAction>() {
    /**
     * Index 0 is text and index 1 is url, matching the branches below.
     */
    private val options = JsonReader.Options.of("text", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "text")

    private val urlAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java, setOf(), "url")

    override fun fromJson(reader: JsonReader): FollowUpAction {
        reader.beginObject()
        var text: String? = null
        var url: URI? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )
                // Unlike text, url is not checked for null. An explicit null and a missing key
                // both leave url null, so {"text":"Open"} gives FollowUpAction("Open", null).
                1 -> url = urlAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only text can fail here. It throws if its key never appeared.
        return FollowUpAction(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowUpAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * 36 is the length of GeneratedJsonAdapter(FollowUpAction): 21 characters for the prefix, 14
     * for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FollowUpAction").append(')')
    }
}
