/*
 * Reads and writes StashAccountId as a JSON object whose only recognized key is uuid. It hands
 * that value to the UUID adapter supplied by the Moshi instance. fromJson skips other keys and
 * keeps the last uuid if it repeats. toJson writes exactly one key.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

class StashAccountIdJsonAdapter(moshi: Moshi) : JsonAdapter<StashAccountId>() {
    private val options = JsonReader.`Options`.of("uuid")
    /**
     * Requested when this adapter is constructed. Moshi has no built-in adapter for
     * java.util.UUID, so the Moshi instance must already supply one.
     */
    private val uuidAdapter = moshi.adapter<UUID>(UUID::class.java, emptySet(), "uuid")

    override fun fromJson(reader: JsonReader): StashAccountId {
        reader.beginObject()
        var uuid: UUID? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A uuid key holding JSON null fails here with unexpectedNull.
                    uuid = uuidAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing uuid key fails with missingProperty instead.
        return StashAccountId(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StashAccountId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StashAccountId)"
}
