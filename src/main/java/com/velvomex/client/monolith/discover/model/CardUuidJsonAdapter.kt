/*
 * Reads and writes a card UUID as a JSON object with a single value key. Converting that value is
 * delegated to the Moshi instance's UUID adapter, so the format of the text depends on that
 * adapter. Other keys are skipped. A null or missing value throws JsonDataException.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

public class CardUuidJsonAdapter(moshi: Moshi) : JsonAdapter<CardUuid>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Moshi must be able to supply an adapter for UUID when this adapter is constructed.
     */
    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): CardUuid {
        var value: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is value; any other key is skipped along with its value.
            when (reader.selectName(options)) {
                0 -> {
                    value = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If value appeared more than once, the last one read is used here.
        return CardUuid(
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardUuid?) {
        // Null values are rejected; use nullSafe() for nullable fields.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        uuidAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 30 is 21 characters of prefix plus 8 for the class name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CardUuid").append(')')
    }
}
