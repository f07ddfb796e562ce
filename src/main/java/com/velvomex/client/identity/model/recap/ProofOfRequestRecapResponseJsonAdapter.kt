/*
 * Converts between a JSON object holding a "proofRequests" array and ProofOfRequestRecapResponse,
 * passing the array to a list adapter that handles each RecapData element. The key may appear
 * among others, which are skipped. The list is required and may not be null.
 */
package com.velvomex.client.identity.model.recap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProofOfRequestRecapResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProofOfRequestRecapResponse>() {

    private val options = JsonReader.Options.of("proofRequests")

    /**
     * Builds the List<RecapData> type with Types so Moshi can resolve an element adapter; a plain
     * List class would carry no element type.
     */
    private val proofRequestsAdapter = moshi.adapter<List<RecapData>>(Types.newParameterizedType(
            List::class.java, RecapData::class.java), emptySet(), "proofRequests")

    override fun fromJson(reader: JsonReader): ProofOfRequestRecapResponse {
        var proofRequests: List<RecapData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    proofRequests = proofRequestsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "proofRequests", "proofRequests", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing proofRequests key is reported only here, after the object is fully consumed;
        // an explicit null has already failed during the read.
        return ProofOfRequestRecapResponse(
                proofRequests = proofRequests ?: throw Util.missingProperty("proofRequests",
                "proofRequests", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProofOfRequestRecapResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("proofRequests")
        proofRequestsAdapter.toJson(writer, value.proofRequests)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ProofOfRequestRecapResponse)"
}
