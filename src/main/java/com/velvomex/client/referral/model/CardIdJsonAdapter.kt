/*
 * Reads and writes CardId as an object with one required integer id, e.g. {"id":42} becomes
 * CardId(42) and is written back the same way.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CardIdJsonAdapter(moshi: Moshi) : JsonAdapter<CardId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Capacity 28 matches the text exactly: 21 prefix characters, 6 for the name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("CardId").append(')') }

    override fun fromJson(reader: JsonReader): CardId {
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id throws immediately. Unknown names are skipped, name first and then
                // value, and a repeated id keeps the last one.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id is reported only after endObject, when the whole object has been consumed.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        return CardId(
        id = id,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardId?) {
        // Null is rejected here; callers that need nullable output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
