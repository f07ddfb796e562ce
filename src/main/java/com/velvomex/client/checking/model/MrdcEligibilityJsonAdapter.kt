/*
 * Reads and writes MrdcEligibility as a JSON object with a single status key. The enum's own
 * adapter, obtained from Moshi, handles the value. Other keys are skipped. An absent or null
 * status throws an exception that names the key, and that exception is raised only after the
 * object is fully read.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MrdcEligibilityJsonAdapter(moshi: Moshi) : JsonAdapter<MrdcEligibility>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<MrdcEligibilityStatusType> =
        moshi.adapter(MrdcEligibilityStatusType::class.java, emptySet(), "status")

    /**
     * 37 is the exact length: a 21-character prefix, 15 for MrdcEligibility and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MrdcEligibility").append(')')
    }

    override fun fromJson(reader: JsonReader): MrdcEligibility {
        reader.beginObject()

        var status: MrdcEligibilityStatusType? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, rather than leaving status unset until the
                // missing-property check.
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()
        return MrdcEligibility(
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MrdcEligibility?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
