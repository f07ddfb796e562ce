/*
 * Reads and writes SetScheduleResponse as a JSON object with one key, passing the "auto_stash"
 * value to the SetSchedule adapter from Moshi. Unlike the update request adapter, this key is
 * optional: an absent key or a JSON null both give a response with a null schedule. Any other key
 * is skipped.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SetScheduleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetScheduleResponse>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "auto_stash",
        )

    private val setScheduleAdapter: JsonAdapter<SetSchedule?> =
        moshi.adapter(SetSchedule::class.java, emptySet(), "setSchedule")

    override fun fromJson(reader: JsonReader): SetScheduleResponse {
        reader.beginObject()

        var setSchedule: SetSchedule? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> setSchedule = setScheduleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, since selectName leaves an
                    // unmatched name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetScheduleResponse(
            setSchedule = setSchedule,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SetScheduleResponse?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("auto_stash")
        setScheduleAdapter.toJson(writer, value.setSchedule)
        writer.endObject()
    }

    /**
     * Capacity 41 is 21, plus 19 for "SetScheduleResponse", plus 1.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("SetScheduleResponse").append(')')
        }
}
