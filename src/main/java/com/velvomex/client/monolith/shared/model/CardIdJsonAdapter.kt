/*
 * Converts CardId to and from a JSON object whose single field "id" holds an Int. Any other names
 * are skipped when reading.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * Because this is an Int adapter, a JSON number with a fractional part or outside the Int
     * range makes fromJson fail rather than truncate the value.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("CardId").append(')') }

    override fun fromJson(reader: JsonReader): CardId {
        var id0: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id0 = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both a missing "id" and an explicit null fail, so every CardId read from JSON has an id.
        // The error message names the reader's path.
        return CardId(
            id = id0 ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Null input is refused rather than written as JSON null, so the output is always an object
     * holding the single "id" number.
     */
    override fun toJson(writer: JsonWriter, value: CardId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
