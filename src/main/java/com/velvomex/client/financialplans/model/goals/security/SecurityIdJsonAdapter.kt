/*
 * Converts a SecurityId to and from a JSON object whose single key "uuid" holds its UUID, and
 * hands the UUID value itself to whatever UUID adapter the supplied Moshi provides. Reading
 * ignores unknown keys and requires "uuid" to be present and non-null. Writing rejects a null
 * SecurityId.
 */
package com.velvomex.client.financialplans.model.goals.security

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class SecurityIdJsonAdapter(moshi: Moshi) : JsonAdapter<SecurityId>() {
    /**
     * The position of each name in this list is the index that selectName returns, so "uuid" is
     * handled by branch 0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")
    private val uUIDAdapter: JsonAdapter<UUID> =
        moshi.adapter<UUID>(UUID::class.java, emptySet(), "uuid")

    override fun toString(): String {
        val result = StringBuilder(32)
            result.append("GeneratedJsonAdapter(").append("SecurityId").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): SecurityId {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = this.uUIDAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                -1 -> {
                    // -1 means the key is not in options; both the name and its value must be
                    // skipped, or the reader would be out of step at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {"other":1} reaches this point with uuid still null and fails with a
        // missing-property error, unlike {"uuid":null}, which fails earlier.
        return SecurityId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecurityId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        this.uUIDAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
