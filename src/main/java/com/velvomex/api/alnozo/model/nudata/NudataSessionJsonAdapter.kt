/*
 * Converts NudataSession to and from a JSON object with the keys id, expiresAt and hash. The
 * constructor resolves one String adapter, which id and hash share, and one ZonedDateTime adapter
 * from the Moshi instance it is given. fromJson accepts the keys in any order and ignores unknown
 * ones. It throws on a JSON null or a missing key. toJson writes id, expiresAt and hash in that
 * order.
 */
package com.velvomex.api.alnozo.model.nudata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class NudataSessionJsonAdapter(moshi: Moshi) : JsonAdapter<NudataSession>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
		"id",
		"expiresAt",
		"hash",
    )

    private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Moshi has no built-in ZonedDateTime adapter, so the given Moshi must have one registered or
     * construction fails.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "expiresAt")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NudataSession").append(')')
    }

    override fun fromJson(reader: JsonReader): NudataSession {
        var id: String? = null
        var expiresAt: ZonedDateTime? = null
        var hash: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                1 -> expiresAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("expiresAt", "expiresAt", reader)
                2 -> hash = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("hash", "hash", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so for JSON that holds only hash, the error names id,
        // the first missing key.
        return NudataSession(
		    id = id ?: throw Util.missingProperty("id", "id", reader),
			expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
			hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
		)
    }

    override fun toJson(writer: JsonWriter, value_: NudataSession?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("expiresAt")
        // The textual form of expiresAt comes from the registered ZonedDateTime adapter, not from
        // this class.
        zonedDateTimeAdapter.toJson(writer, value_.expiresAt)
        writer.name("hash")
        stringAdapter.toJson(writer, value_.hash)
        writer.endObject()
    }
}
