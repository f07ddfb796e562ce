/*
 * Converts AdvisoryAgreementResponse to and from a JSON object with one "agreement" key,
 * delegating the nested value to Moshi's adapter for AdvisoryAgreement. Reading rejects a null or
 * missing agreement; writing rejects a null response.
 */
package com.velvomex.features.onboarding.shared.model.agreement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdvisoryAgreementResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdvisoryAgreementResponse>() {
    /**
     * selectName returns 0 for "agreement", matching the first case below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agreement")

    private val advisoryAgreementAdapter: JsonAdapter<AdvisoryAgreement> = moshi.adapter(
        AdvisoryAgreement::class.java,
        emptySet(),
        "agreement",
    )

    override fun toString(): String = "GeneratedJsonAdapter(AdvisoryAgreementResponse)"

    override fun fromJson(reader: JsonReader): AdvisoryAgreementResponse {
        var agreement: AdvisoryAgreement? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, before the missing-property check.
                    agreement =
                        advisoryAgreementAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "agreement",
                                "agreement",
                                reader,
                            )
                }
                -1 -> {
                    // Any other key gives -1; skipping its name and value ignores unknown fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, agreement is still null and missingProperty throws; a
        // repeated key keeps its last value.
        return AdvisoryAgreementResponse(
            agreement = agreement
                ?: throw Util.missingProperty("agreement", "agreement", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AdvisoryAgreementResponse?,
    ) {
        // Callers needing null output wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("agreement")
        advisoryAgreementAdapter.toJson(writer, value_.agreement)
        writer.endObject()
    }
}
