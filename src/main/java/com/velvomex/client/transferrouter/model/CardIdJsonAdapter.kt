/*
 * Converts CardId to and from a JSON object that holds a single integer id, using Moshi's Int
 * adapter for the number.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("CardId").append(')')
    }

    public override fun fromJson(reader: JsonReader): CardId {
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For input with keys id and x, id selects index 0 and is parsed, while x returns
                // -1 and is skipped along with its value. A second id key overwrites the first.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // An absent id ends reading with a missingProperty error instead of a default value.
        return CardId(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: CardId?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
