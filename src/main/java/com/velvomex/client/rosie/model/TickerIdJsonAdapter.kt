/*
 * Converts TickerId to and from a JSON object with one "tickerUUID" member, handing the UUID
 * itself to the UUID adapter that the given Moshi instance supplies. Reading scans every name,
 * keeps the last matching value and builds TickerId only after the object closes, while writing
 * emits just that one member.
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
 * [JsonAdapter] for [TickerId].
 */
class TickerIdJsonAdapter(moshi: Moshi) : JsonAdapter<TickerId>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("tickerUUID")

    private val uuidAdapter: JsonAdapter<UUID> =
        moshi.adapter(
            UUID::class.java,
            emptySet(),
            "tickerUUID",
        )

    override fun fromJson(reader: JsonReader): TickerId? {
        var tickerUUID: UUID? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "tickerUUID" and -1 for any other name, which it leaves
            // unread, so the name and its value are both skipped and extra members are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null fails at once, and a repeated key overwrites the earlier value.
                    tickerUUID =
                        uuidAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "tickerUUID",
                                "tickerUUID",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // A missing key is found only here, after endObject, and raises a JsonDataException.
        return TickerId(
            tickerUUID = tickerUUID ?: throw Util.missingProperty(
                "tickerUUID",
                "tickerUUID",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TickerId?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("tickerUUID")
        uuidAdapter.toJson(writer, value_.tickerUUID)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(")
            append("TickerId")
            append(")")
        }
}
