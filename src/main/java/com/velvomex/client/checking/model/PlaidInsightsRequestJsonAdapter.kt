/*
 * Reads and writes PlaidInsightsRequest as a JSON object holding only the nested agreementStatus,
 * the same shape PlaidInsights uses for that field. The nested object is parsed and written by the
 * AgreementStatus adapter taken from Moshi when this adapter is built, so a missing or null
 * optedIn inside it fails there. Other names are skipped, and a null or missing agreementStatus
 * throws, so a returned request always carries a status.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaidInsightsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PlaidInsightsRequest>() {

    /**
     * agreementStatus is index 0, and any other name gives -1.
     */
    private val options = JsonReader.Options.of(PlaidInsightsRequest::agreementStatus.name)

    private val agreementStatusAdapter: JsonAdapter<AgreementStatus> =
        moshi.adapter(AgreementStatus::class.java, emptySet(), PlaidInsightsRequest::agreementStatus.name)

    override fun fromJson(reader: JsonReader): PlaidInsightsRequest {
        reader.beginObject()
        var agreementStatus: AgreementStatus? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If agreementStatus is repeated, the last occurrence is kept.
                    agreementStatus = agreementStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        PlaidInsightsRequest::agreementStatus.name,
                        PlaidInsightsRequest::agreementStatus.name,
                        reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"agreementStatus":{"optedIn":false}} yields a request wrapping
        // AgreementStatus(false), while {} throws missingProperty here.
        return PlaidInsightsRequest(
            agreementStatus ?: throw Util.missingProperty(
                PlaidInsightsRequest::agreementStatus.name,
                PlaidInsightsRequest::agreementStatus.name,
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlaidInsightsRequest?) {
        // Writing null throws, so callers must wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(PlaidInsightsRequest::agreementStatus.name)
        agreementStatusAdapter.toJson(writer, value_.agreementStatus)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(42).append("GeneratedJsonAdapter(").append("PlaidInsightsRequest").append(')').toString()
}
