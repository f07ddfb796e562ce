/*
 * Maps a ChoiceId to and from a JSON object with one key, `id`, whose string value is read and
 * written through a String adapter taken from Moshi once, when the adapter is built. fromJson
 * scans every key, keeps `id` and skips the rest. It builds the result only after the closing
 * brace is consumed, and toJson writes back that single key.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ChoiceId], handling the `{"id": "..."}` object representation.
 */
class ChoiceIdJsonAdapter(moshi: Moshi) : JsonAdapter<ChoiceId>() {

    private val options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ChoiceId {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is `id`, the only option. A repeated `id` key overwrites the earlier
                // value, and an explicit JSON null throws at once rather than counting as absent.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ChoiceId(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ChoiceId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity of 30 fits the text exactly: 21 characters of prefix, 8 for ChoiceId and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ChoiceId").append(')')
    }
}
