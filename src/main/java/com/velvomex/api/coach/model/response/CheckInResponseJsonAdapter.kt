/*
 * Reads and writes CheckInResponse as a JSON object with the one key check_in, whose value goes
 * through the Moshi adapter for CheckInItem. Unknown keys are skipped on reading, and presence of
 * check_in is checked only after the whole object has been consumed.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.coach.model.CheckInItem

class CheckInResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckInResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("check_in")

    private val checkInItemAdapter: JsonAdapter<CheckInItem> =
        moshi.adapter(CheckInItem::class.java, emptySet(), "checkIn")

    override fun fromJson(reader: JsonReader): CheckInResponse {
        var checkIn: CheckInItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit null for check_in fails immediately; a repeated check_in keeps the last
                // value.
                0 ->
                    checkIn =
                        checkInItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "checkIn", "check_in", reader
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With check_in absent, for example {}, this throws a missing-property error for checkIn.
        return CheckInResponse(
            checkIn = checkIn ?: throw Util.missingProperty("checkIn", "check_in", reader)
        )
    }

    /**
     * Writing a null response throws instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CheckInResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("check_in")
        checkInItemAdapter.toJson(writer, value_.checkIn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"CheckInResponse"})"
}
