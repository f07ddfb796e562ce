/*
 * Reads and writes a FundingSourceResponse as a JSON object with a single key. The nested value is
 * handed to an adapter that is looked up once from the Moshi instance passed in. fromJson walks
 * the object's names, decodes the one it knows, skips the rest, and only then checks that the key
 * was seen. toJson writes the same key back. Both directions fail on null instead of producing or
 * writing a partial object.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.FundingSourceNextStepDetails

class FundingSourceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FundingSourceResponse>() {
    /**
     * selectName returns 0 for this one name and -1 for any other name, which is what the when
     * branches below rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fundingSourceNextStepDetails")
    /**
     * Resolved at construction with no qualifier annotations, so every read and write reuses the
     * same nested adapter.
     */
    private val fundingSourceNextStepDetailsAdapter: JsonAdapter<FundingSourceNextStepDetails> =
        moshi.adapter(
            FundingSourceNextStepDetails::class.java,
            emptySet(),
            "fundingSourceNextStepDetails",
        )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("FundingSourceResponse").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): FundingSourceResponse {
        var fundingSourceNextStepDetails: FundingSourceNextStepDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here, before the missing-key
                // check below is reached.
                0 -> fundingSourceNextStepDetails =
                    fundingSourceNextStepDetailsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "fundingSourceNextStepDetails",
                            "fundingSourceNextStepDetails",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next name, so unknown
                    // keys are ignored and never cause an error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only when the key never appeared. For example, the input {} ends here with a
        // missing-property error.
        if (fundingSourceNextStepDetails == null) {
            throw Util.missingProperty(
                "fundingSourceNextStepDetails",
                "fundingSourceNextStepDetails",
                reader,
            )
        }

        return FundingSourceResponse(
            fundingSourceNextStepDetails = fundingSourceNextStepDetails,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FundingSourceResponse?,
    ) {
        // A null value is rejected rather than written as JSON null, so callers with nullable
        // values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fundingSourceNextStepDetails")
        fundingSourceNextStepDetailsAdapter.toJson(writer, value_.fundingSourceNextStepDetails)
        writer.endObject()
    }
}
