/*
 * Converts BrokerageSubQuestion to and from JSON, where all four properties are required strings.
 * One String adapter from the supplied Moshi serves every field. fromJson collects values in any
 * order, skips unknown names, and rejects both explicit nulls and missing names. toJson writes the
 * fields in a fixed order. Only detail_text differs between its JSON name and its property name,
 * which is why its error calls pass two different names.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [BrokerageSubQuestion]
 */
class BrokerageSubQuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrokerageSubQuestion?>() {
    /**
     * List positions line up with the when branches in fromJson: title 0, key 1, placeholder 2,
     * detail_text 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "key", "placeholder", "detail_text")

    /**
     * Shared by all four fields even though it is requested under the name title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): BrokerageSubQuestion {
        reader.beginObject()
        var title: String? = null
        var key: String? = null
        var placeholder: String? = null
        var detailText: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                2 -> {
                    placeholder = stringAdapter.fromJson(reader)
                    if (placeholder == null) {
                        throw Util.unexpectedNull("placeholder", "placeholder", reader)
                    }
                }
                3 -> {
                    detailText = stringAdapter.fromJson(reader)
                    // For input with "detail_text": null this throws naming both detailText and
                    // detail_text, tying the Kotlin property to its JSON key.
                    if (detailText == null) {
                        throw Util.unexpectedNull("detailText", "detail_text", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so the first missing property is the one reported. For
        // example, an object with only key and placeholder reports title.
        return BrokerageSubQuestion(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                key = key ?: throw Util.missingProperty("key", "key", reader),
                placeholder = placeholder ?: throw Util.missingProperty("placeholder",
                    "placeholder", reader),
                detailText = detailText ?: throw Util.missingProperty("detailText", "detail_text",
                    reader))
    }

    override fun toJson(writer: JsonWriter, value: BrokerageSubQuestion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("placeholder")
        stringAdapter.toJson(writer, value.placeholder)
        writer.name("detail_text")
        stringAdapter.toJson(writer, value.detailText)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 42 equals the length of GeneratedJsonAdapter(BrokerageSubQuestion): 21 + 20 + 1
        // characters.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("BrokerageSubQuestion").append(')')
        }
    }
}
