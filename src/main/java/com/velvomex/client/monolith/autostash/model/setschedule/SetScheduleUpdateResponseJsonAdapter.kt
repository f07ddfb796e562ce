/*
 * Reads and writes SetScheduleUpdateResponse as a two-key JSON object, delegating the nested
 * auto_stash object to whatever adapter Moshi supplies for the model-package SetSchedule. fromJson
 * collects both keys in any order, skips unknown ones, then builds the response. toJson writes the
 * two keys in a fixed order.
 */
package com.velvomex.client.monolith.autostash.model.setschedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetScheduleUpdateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetScheduleUpdateResponse>() {
    /**
     * Index 0 is message and index 1 is auto_stash, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "auto_stash")

    private val messageAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Typed to the SetSchedule in the parent model package, not SetSchedule of this package, so
     * the nested JSON shape is defined by that class.
     */
    private val setSchedAdapter: JsonAdapter<com.velvomex.client.monolith.autostash.model.SetSchedule> =
            moshi.adapter(com.velvomex.client.monolith.autostash.model.SetSchedule::class.java, emptySet(), "setSchedule")

    override fun fromJson(reader: JsonReader): SetScheduleUpdateResponse? {
        var message: String? = null
        var setSchedule: com.velvomex.client.monolith.autostash.model.SetSchedule? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                // Both keys are required: an explicit null fails here, while a missing key fails
                // after endObject below.
                1 -> setSchedule = setSchedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setSchedule", "auto_stash", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetScheduleUpdateResponse(message = message ?: throw Util.missingProperty("message",
                "message", reader), setSchedule = setSchedule ?:
                throw Util.missingProperty("setSchedule", "auto_stash", reader))
    }

    override fun toJson(writer: JsonWriter, value: SetScheduleUpdateResponse?) {
        if (value == null) {
            // A null response cannot be written unless the adapter is wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("auto_stash")
        setSchedAdapter.toJson(writer, value.setSchedule)
        writer.endObject()
    }

    /**
     * 47 is the exact result length: 21 for "GeneratedJsonAdapter(", 25 for
     * "SetScheduleUpdateResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SetScheduleUpdateResponse").append(')')
        }
}
