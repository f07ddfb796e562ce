/*
 * Converts StashAccountId to and from a JSON object with a single required uuid key, leaving the
 * UUID text to Moshi's adapter for java.util.UUID. Other keys are skipped, and a null or missing
 * uuid throws.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class StashAccountIdJsonAdapter(moshi: Moshi) : JsonAdapter<StashAccountId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(),
            "uuid")

    /**
     * {"uuid": null} throws unexpectedNull at the key, while {"other": 1} skips the key and throws
     * missingProperty after the object closes.
     */
    override fun fromJson(reader: JsonReader): StashAccountId {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = uuidAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("uuid", "uuid", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StashAccountId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    /**
     * Rejects null, then writes an object holding only uuid.
     */
    override fun toJson(writer: JsonWriter, value_: StashAccountId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    /**
     * 36 = 21 for the prefix + 14 for "StashAccountId" + 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StashAccountId").append(')') }
}
