/*
 * Converts UserId to and from a JSON object whose single "value" key holds the UUID, e.g.
 * {"value":"<uuid>"}, in contrast to UserIdAdapter's bare string form; the UUID is read and
 * written by the Moshi-provided UUID adapter.
 */
package com.velvomex.client.scribe.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class UserIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Resolved once at construction, so the Moshi passed in must already be able to adapt UUID.
     */
    private val valueAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(${"UserId"})"

    override fun fromJson(reader: JsonReader): UserId {
        var value_: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)

                -1 -> {
                    // Keys other than "value" are ignored, so extra fields in the object do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both a missing key here and a JSON null value above end in an exception, so a parsed
        // UserId always holds a UUID.
        return UserId(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
