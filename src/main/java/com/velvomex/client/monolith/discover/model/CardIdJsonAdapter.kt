/*
 * Reads and writes a card id as a JSON object with a single id key holding an int, for example
 * {"id":7}. Other keys are skipped. A null or missing id throws JsonDataException.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardIdJsonAdapter(moshi: Moshi) : JsonAdapter<CardId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CardId {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is id; any other key is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If id appeared more than once, the last value read is used here.
        return CardId(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardId?) {
        if (value_ == null) {
            // Null values are rejected; use nullSafe() for nullable fields.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 28 is 21 characters of prefix plus 6 for the class name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("CardId").append(')')
    }
}
