/*
 * Reads and writes MrdcEligibilityResponse as a JSON object whose eligibility key holds a nested
 * MrdcEligibility object. That nested object is handled by whatever adapter Moshi supplies for
 * MrdcEligibility. Unknown keys are skipped. A null or absent eligibility throws an exception that
 * names the key. Writing produces the single key, with the nested object as its value.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MrdcEligibilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MrdcEligibilityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eligibility")

    private val eligibilityAdapter: JsonAdapter<MrdcEligibility> =
        moshi.adapter(MrdcEligibility::class.java, emptySet(), "eligibility")

    /**
     * 45 is the exact length: 21 for the prefix, 23 for MrdcEligibilityResponse and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MrdcEligibilityResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MrdcEligibilityResponse {
        reader.beginObject()

        var eligibility: MrdcEligibility? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eligibility = eligibilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eligibility", "eligibility", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        // The closing brace is consumed before a missing eligibility is reported.
        reader.endObject()
        return MrdcEligibilityResponse(
            eligibility = eligibility ?: throw Util.missingProperty("eligibility", "eligibility", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: MrdcEligibilityResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("eligibility")
        eligibilityAdapter.toJson(writer, value_.eligibility)
        writer.endObject()
    }
}
