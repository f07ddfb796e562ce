/*
 * Reads and writes AnswerKey as a JSON object whose key field holds a UUID, which is a different
 * shape from the bare value used by AnswerKeyAdapter. The UUID itself is parsed by whatever
 * adapter Moshi supplies for UUID, looked up once when this adapter is built. Other names are
 * skipped, and a null or absent key throws, so any AnswerKey returned has a key.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class AnswerKeyJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerKey>() {

    /**
     * selectName returns 0 for the key name and -1 for anything else.
     */
    private val options = JsonReader.Options.of(AnswerKey::key.name)

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), AnswerKey::key.name)

    override fun fromJson(reader: JsonReader): AnswerKey {
        reader.beginObject()
        var key: UUID? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If key appears twice, the later value replaces the earlier one.
                    key = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        AnswerKey::key.name,
                        AnswerKey::key.name,
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"key":null} already threw unexpectedNull inside the loop, while {} reaches
        // this point with key still null and throws missingProperty.
        return AnswerKey(
            key ?: throw Util.missingProperty(
                AnswerKey::key.name,
                AnswerKey::key.name,
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnswerKey?) {
        // Writing null throws, so callers must wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(AnswerKey::key.name)
        uuidAdapter.toJson(writer, value_.key)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(31).append("GeneratedJsonAdapter(").append("AnswerKey").append(')').toString()
}
