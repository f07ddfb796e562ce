/*
 * Reads and writes CardUuid as a one-key JSON object whose id value goes through a UUID adapter
 * resolved from the Moshi instance at construction. fromJson skips any other key and throws if id
 * is null or absent. toJson writes exactly the id key.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

/**
 * Moshi adapter for [CardUuid].
 */
public class CardUuidJsonAdapter(moshi: Moshi) : JsonAdapter<CardUuid>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * Moshi has no built-in UUID adapter, so the Moshi passed in must supply one or this lookup
     * throws during construction.
     */
    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "id")

    /**
     * 30 is the exact result length: 21 for the prefix, 8 for CardUuid, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CardUuid").append(')')
    }

    override fun fromJson(reader: JsonReader): CardUuid {
        var id: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.uuidAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }
        reader.endObject()
        return CardUuid(id = id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CardUuid?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        this.uuidAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
