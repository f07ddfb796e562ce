/*
 * Reads and writes VerificationStepResponse as a JSON object with one next_step key, handing the
 * enum value to Moshi's adapter for VerificationNextStep. fromJson ignores other keys and throws
 * if next_step is absent or explicitly null.
 */
package com.velvomex.api.alnozo.model.documentverification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [VerificationStepResponse].
 */
class VerificationStepResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationStepResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("next_step")
    /**
     * This adapter comes from Moshi, so how strings map to constants depends on how that Moshi
     * instance was configured.
     */
    private val verificationNextStepAdapter: JsonAdapter<VerificationNextStep> = moshi.adapter(
        VerificationNextStep::class.java, emptySet(), "nextStep"
    )

    override fun toString(): String =
        buildString(46) {
            append(("GeneratedJsonAdapter(")).append(("VerificationStepResponse")).append(')')
        }

    override fun fromJson(reader: JsonReader): VerificationStepResponse {
        var nextStep: VerificationNextStep? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull reports both the Kotlin name nextStep and the JSON name
                // next_step.
                0 -> nextStep = verificationNextStepAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "nextStep",
                        "next_step",
                        reader
                    )
                -1 -> {
                    // Unknown keys, such as an extra status field, are skipped together with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without next_step, such as {}, fails here instead of producing a null step.
        return VerificationStepResponse(
            nextStep
                ?: throw Util.missingProperty("nextStep", "next_step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerificationStepResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next_step")
        verificationNextStepAdapter.toJson(writer, value_.nextStep)
        writer.endObject()
    }
}
