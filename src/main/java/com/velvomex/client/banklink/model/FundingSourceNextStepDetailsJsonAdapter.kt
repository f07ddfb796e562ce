/*
 * Maps FundingSourceNextStepDetails to and from a JSON object with a single "nextStep" key, using
 * the FundingSourceNextStep adapter that Moshi supplies for the enum value. Reading loops over
 * every name in the object and skips unrecognized ones along with their values. It then requires
 * that nextStep was present and non-null before building the result. Writing opens the object,
 * emits the key and the enum value, and closes it; a null input throws instead of producing JSON
 * null.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FundingSourceNextStepDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FundingSourceNextStepDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nextStep")

    private val fundingSourceNextStepAdapter: JsonAdapter<FundingSourceNextStep> =
        moshi.adapter(FundingSourceNextStep::class.java, emptySet(), "nextStep")

    override fun fromJson(reader: JsonReader): FundingSourceNextStepDetails {
        var nextStep: FundingSourceNextStep? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextStep = fundingSourceNextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextStep",
                    "nextStep",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // endObject must follow the loop so the reader is left past this object for its caller.
        reader.endObject()

        return FundingSourceNextStepDetails(
            nextStep = nextStep ?: throw Util.missingProperty("nextStep", "nextStep", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FundingSourceNextStepDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("nextStep")
        fundingSourceNextStepAdapter.toJson(writer, value.nextStep)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FundingSourceNextStepDetails)"
}
