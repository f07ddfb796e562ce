/*
 * Reads and writes an AnswerId as a JSON object whose only key, "uuid", holds the value handled by
 * Moshi's UUID adapter. Unknown keys are skipped. A null or absent "uuid" throws. A null AnswerId
 * passed to toJson also throws instead of writing JSON null.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class AnswerIdJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid")

    private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")

    /**
     * The capacity of 30 is 21 for "GeneratedJsonAdapter(", plus 8 for "AnswerId", plus 1 for ")".
     */
    override fun toString(): String = StringBuilder(30)
        .append("GeneratedJsonAdapter(").append("AnswerId").append(')')
        .toString()

    override fun fromJson(reader: JsonReader): AnswerId {
        reader.beginObject()

        var uuid: UUID? = null
        while (reader.hasNext()) {
            // Index 0 is "uuid" and -1 is any other key. For an unknown key, both its name and its
            // value are consumed so the reader stays aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uuid = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
            }
        }
        reader.endObject()
        return AnswerId(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnswerId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
