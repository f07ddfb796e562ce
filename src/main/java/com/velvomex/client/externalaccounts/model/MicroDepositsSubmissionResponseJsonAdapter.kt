/*
 * Reads and writes MicroDepositsSubmissionResponse as a JSON object whose only key is nextStep,
 * which must be present and non-null. fromJson reads that key into a local, skips any other keys,
 * and constructs the response once the object ends. toJson writes the one key using the enum
 * adapter resolved from Moshi at construction.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MicroDepositsSubmissionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MicroDepositsSubmissionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nextStep")
    private val nextStepAdapter: JsonAdapter<MicrosNextStep> =
        moshi.adapter<MicrosNextStep>(MicrosNextStep::class.java, emptySet(), "nextStep")

    /**
     * The capacity of 53 is the exact length of the result: 21 characters for the prefix, 31 for
     * the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("MicroDepositsSubmissionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MicroDepositsSubmissionResponse {
        var nextStep: MicrosNextStep? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The MicrosNextStep adapter that Moshi supplies decides whether an
                    // unrecognized string becomes a constant or an error; this method does not.
                    nextStep = nextStepAdapter.fromJson(reader) 
                    if (nextStep == null) {
                        throw Util.unexpectedNull("nextStep", "nextStep", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MicroDepositsSubmissionResponse(
            nextStep = nextStep ?: throw Util.missingProperty("nextStep", "nextStep", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MicroDepositsSubmissionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextStep")
        nextStepAdapter.toJson(writer, value_.nextStep)
        writer.endObject()
    }
}
