/*
 * Converts SetScheduleConfirmResponse to and from a JSON object with one optional key,
 * "setSchedule". Unlike the request adapter, it has no required-field checks: a missing key, an
 * explicit null or an empty object all produce a response whose setSchedule is null. Unknown keys
 * are skipped. toJson always writes the key and passes the possibly null value on to the nested
 * adapter.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SetScheduleConfirmResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SetScheduleConfirmResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("setSchedule")

    /**
     * The adapter is typed with a nullable result because fromJson stores its output without a
     * null check.
     */
    private val setScheduleAdapter: JsonAdapter<SetScheduleConfirmData?> =
            moshi.adapter(SetScheduleConfirmData::class.java, emptySet(), "setSchedule")

    override fun fromJson(reader: JsonReader): SetScheduleConfirmResponse {
        var setSchedule: SetScheduleConfirmData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With no null check, {"setSchedule": null} and {} both leave setSchedule null.
                0 -> setSchedule = setScheduleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetScheduleConfirmResponse(
                setSchedule = setSchedule
                )
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleConfirmResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("setSchedule")
        setScheduleAdapter.toJson(writer, value_.setSchedule)
        writer.endObject()
    }

    /**
     * 48 is 21 characters of prefix plus 26 for "SetScheduleConfirmResponse" plus 1 for ')'.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("SetScheduleConfirmResponse").append(')') }
}
