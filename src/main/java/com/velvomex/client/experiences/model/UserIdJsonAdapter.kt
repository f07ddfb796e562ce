/*
 * Converts a UserId to and from a JSON object with a single uuid field, using a UUID adapter from
 * the Moshi instance passed in. fromJson walks the object, decodes uuid and skips any other names,
 * then builds the UserId once the object closes. toJson writes the one field back through the same
 * UUID adapter.
 */
package com.velvomex.client.experiences.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.UUID

@OptIn(ExperimentalStdlibApi::class)
class UserIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(UUID::class.java, emptySet(), "uuid")

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun fromJson(reader: JsonReader): UserId {
        var uuidValue: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The UUID adapter decodes the field's text. A JSON null throws here rather than
                // leaving uuidValue empty.
                0 -> uuidValue =
                    uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "uuid",
                        "uuid",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing uuid is reported only here, after the whole object is read. Unknown names were
        // skipped earlier, so {"uuid":…,"extra":true} still succeeds.
        return UserId(
            uuid = uuidValue ?: throw Util.missingProperty("uuid", "uuid", reader),
        )
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun toJson(
        writer: JsonWriter,
        value: UserId?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value.uuid)
        writer.endObject()
    }

    /**
     * The capacity 28 is the length of GeneratedJsonAdapter(UserId): 21 + 6 + 1 characters.
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("UserId").append(')') }
}
