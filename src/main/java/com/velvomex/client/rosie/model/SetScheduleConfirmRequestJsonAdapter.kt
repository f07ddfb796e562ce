/*
 * Converts SetScheduleConfirmRequest to and from a JSON object whose single required key
 * "setSchedule" holds a nested SetScheduleConfirmData. The nested value is encoded and decoded by
 * the adapter Moshi supplies for that type. Unknown keys are skipped on read, and toJson always
 * writes the one key.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SetScheduleConfirmRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetScheduleConfirmRequest>() {
    /**
     * Only one name is matched, so selectName yields 0 for "setSchedule" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("setSchedule")

    private val setScheduleAdapter: JsonAdapter<SetScheduleConfirmData> =
            moshi.adapter(SetScheduleConfirmData::class.java, emptySet(), "setSchedule")

    override fun fromJson(reader: JsonReader): SetScheduleConfirmRequest {
        var setSchedule: SetScheduleConfirmData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, unlike the response adapter, which
                // accepts null for the same key.
                0 -> setSchedule = setScheduleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("setSchedule", "setSchedule", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with setSchedule still null and fails with
        // missingProperty.
        return SetScheduleConfirmRequest(
                setSchedule = setSchedule ?: throw Util.missingProperty("setSchedule", "setSchedule", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleConfirmRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("setSchedule")
        setScheduleAdapter.toJson(writer, value_.setSchedule)
        writer.endObject()
    }

    /**
     * 47 is 21 characters of prefix plus 25 for "SetScheduleConfirmRequest" plus 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SetScheduleConfirmRequest").append(')') }
}
