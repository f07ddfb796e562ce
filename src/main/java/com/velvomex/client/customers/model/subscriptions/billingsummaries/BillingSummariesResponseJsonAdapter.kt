/*
 * Converts a BillingSummariesResponse to and from a JSON object whose single key, billingSummary,
 * holds a BillingSummary. Reading and writing of the nested value go to the BillingSummary adapter
 * obtained from Moshi at construction. This class itself only handles the surrounding braces, key
 * matching and the required-field checks.
 */
package com.velvomex.client.customers.model.subscriptions.billingsummaries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.customers.model.subscriptions.BillingSummary

class BillingSummariesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BillingSummariesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("billingSummary")
    private val billingSummaryAdapter: JsonAdapter<BillingSummary> =
            moshi.adapter(BillingSummary::class.java, emptySet(), "billingSummary")

    override fun fromJson(reader: JsonReader): BillingSummariesResponse {
        reader.beginObject()
        var billingSummary: BillingSummary? = null
        while (reader.hasNext()) {
            // selectName returns 0 for billingSummary and -1 for any other key. Unknown keys are
            // skipped along with their values, and a repeated billingSummary key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> billingSummary = billingSummaryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("billingSummary", "billingSummary", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null has already failed above with unexpectedNull, while an absent key
        // fails here with missingProperty.
        return BillingSummariesResponse(billingSummary
                ?: throw Util.missingProperty("billingSummary", "billingSummary", reader))
    }

    override fun toJson(writer: JsonWriter, value: BillingSummariesResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("billingSummary")
        billingSummaryAdapter.toJson(writer, value.billingSummary)
        writer.endObject()
    }

    override fun toString(): String =
            StringBuilder(46).append("GeneratedJsonAdapter(").append("BillingSummariesResponse")
                    .append(')').toString()
}
