/*
 * Converts SetScheduleUpdateResponse to and from a JSON object, handing each field's value to an
 * adapter obtained from Moshi. fromJson accepts keys in any order, skips unknown ones and fails if
 * either field is missing; toJson writes message, then auto_stash.
 */
package com.velvomex.api.autostash.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.autostash.model.SetSchedule

class SetScheduleUpdateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetScheduleUpdateResponse>() {

    /**
     * selectName returns 0 for "message" and 1 for "auto_stash", so this order must match the when
     * branches below.
     */
    private val options = JsonReader.Options.of("message", "auto_stash")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val setScheduleAdapter: JsonAdapter<SetSchedule> =
        moshi.adapter(SetSchedule::class.java, emptySet(), "setSchedule")

    override fun fromJson(reader: JsonReader): SetScheduleUpdateResponse {
        var message:     String? = null
        var setSchedule: SetSchedule? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for either key throws at once rather than counting as absent.
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                1 -> setSchedule = setScheduleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("setSchedule", "auto_stash", reader)
                else -> {
                    // An unmatched name is not consumed by selectName, so both the name and its
                    // value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null and fails here, while a repeated key
        // simply keeps its last value.
        val m = message     ?: throw Util.missingProperty("message", "message", reader)
        val s = setSchedule ?: throw Util.missingProperty("setSchedule", "auto_stash", reader)
        return SetScheduleUpdateResponse(m, s)
    }

    override fun toJson(writer: JsonWriter, value_: SetScheduleUpdateResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("auto_stash")
        setScheduleAdapter.toJson(writer, value_.setSchedule)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetScheduleUpdateResponse)"
}
