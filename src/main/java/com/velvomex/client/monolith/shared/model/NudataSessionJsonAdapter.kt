/*
 * Converts between NudataSession and a JSON object with required "id", "expiresAt" and "hash"
 * keys. One shared string adapter handles both id and hash, and the Moshi instance supplies the
 * adapter for expiresAt. fromJson accepts the keys in any order and skips unknown ones. It throws
 * on any null value, or on any missing key once the object is closed. toJson writes id, expiresAt
 * and hash in that order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class NudataSessionJsonAdapter(moshi: Moshi) : JsonAdapter<NudataSession>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "expiresAt", "hash")

    /**
     * The "id" label only names the lookup. The same adapter reads and writes both id and hash.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Moshi has no built-in ZonedDateTime support, so the Moshi passed in must provide an adapter
     * for it, or constructing this class fails.
     */
    private val expiresAtAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "expiresAt")

    override
    fun fromJson(reader: JsonReader): NudataSession {
        var id: String? = null
        var expiresAt: ZonedDateTime? = null
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id", "id", reader)
                1 -> expiresAt = expiresAtAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("expiresAt", "expiresAt", reader)
                // Hash reuses the string adapter that id uses. Index 2 matches its position in
                // options.
                2 -> hash = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("hash", "hash", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order id, expiresAt, hash, so only the first missing one
        // is reported.
        return NudataSession(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader)
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: NudataSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("expiresAt")
        expiresAtAdapter.toJson(writer, value_.expiresAt)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }

    override
    fun toString(): String = buildString(35) {
        // Capacity 35 is 21 for the prefix, 13 for the class name and 1 for the parenthesis.
        append("GeneratedJsonAdapter(").append("NudataSession").append(')') }
}
