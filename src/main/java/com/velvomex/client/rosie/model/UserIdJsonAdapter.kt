/*
 * Converts UserId to and from a JSON object whose only recognized member is "uuid", handing the
 * value to the UUID adapter supplied by Moshi. Parsing accepts members in any order, skips unknown
 * ones and builds UserId after the object ends, while serializing writes the one member.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID
import kotlin.collections.emptySet

/**
 * [JsonAdapter] for [UserId].
 */
class UserIdJsonAdapter(moshi: Moshi) : JsonAdapter<UserId>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "uuid",
        )

    override fun fromJson(reader: JsonReader): UserId? {
        var uuid: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names yield -1 and stay unread, which is why skipName and skipValue are both
            // needed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null uuid is rejected at once, and if "uuid" appears twice the last value
                    // wins.
                    uuid =
                        uuidAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "uuid",
                                "uuid",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // If "uuid" never appeared, missingProperty produces a JsonDataException that carries the
        // reader path.
        return UserId(
            uuid = uuid ?: throw Util.missingProperty(
                "uuid",
                "uuid",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserId?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(")
            append("UserId")
            append(")")
        }
}
