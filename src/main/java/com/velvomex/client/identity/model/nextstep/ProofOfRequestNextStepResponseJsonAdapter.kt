/*
 * Reads and writes ProofOfRequestNextStepResponse as a JSON object whose single key, proofRequest,
 * is passed to the NextStepData adapter that Moshi supplies. The field is nullable, so a missing
 * key is not an error and leaves proofRequest null, while unknown keys are skipped.
 */
package com.velvomex.client.identity.model.nextstep

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProofOfRequestNextStepResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProofOfRequestNextStepResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("proofRequest")

    private val proofRequestAdapter: JsonAdapter<NextStepData?> =
        moshi.adapter(NextStepData::class.java, emptySet(), "proofRequest")

    public override fun fromJson(reader: JsonReader): ProofOfRequestNextStepResponse {
        var proofRequest: NextStepData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors from inside the nested object, such as a required NextStepData field
                    // that is missing, propagate out of this call.
                    proofRequest = proofRequestAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ProofOfRequestNextStepResponse(
            proofRequest
        )
    }

    public override fun toJson(writer: JsonWriter, value: ProofOfRequestNextStepResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("proofRequest")
        proofRequestAdapter.toJson(writer, value.proofRequest)
        writer.endObject()
    }

    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProofOfRequestNextStepResponse").append(')')
    }
}
