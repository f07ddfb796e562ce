/*
 * Reads and writes CheckInId as a JSON object with one key, uuid, whose value is handled by the
 * UUID adapter fetched from Moshi. Unknown keys are skipped, and a null or missing uuid throws.
 * Writing a null CheckInId throws rather than emitting JSON null.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class CheckInIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckInId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java, emptySet(), "uuid")

    /**
     * Capacity 31 is the 21-character prefix, plus 9 for CheckInId, plus one for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("CheckInId").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckInId {
        var uuid: UUID? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = uUIDAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CheckInId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckInId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uUIDAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
