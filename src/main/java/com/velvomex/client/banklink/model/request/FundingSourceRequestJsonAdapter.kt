/*
 * Converts FundingSourceRequest to and from a JSON object with the single key
 * fundingSourceDetails. The nested value is handed to the FundingSourceDetails adapter that Moshi
 * supplies. fromJson collects the field while scanning the object and builds the request only
 * after the object closes, so a missing key fails at the end. toJson writes the same key back.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.FundingSourceDetails

class FundingSourceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<FundingSourceRequest>() {
    /**
     * selectName returns index 0 for fundingSourceDetails and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fundingSourceDetails")

    private val fundingSourceDetailsAdapter: JsonAdapter<FundingSourceDetails> =
        moshi.adapter(FundingSourceDetails::class.java, emptySet(), "fundingSourceDetails")

    /**
     * 42 is the exact length: 21 prefix characters, 20 for the class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("FundingSourceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): FundingSourceRequest {
        var fundingSourceDetails: FundingSourceDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If the key repeats, the last value wins. An explicit JSON null throws instead of
            // being stored.
            when (reader.selectName(options)) {
                0 -> fundingSourceDetails = fundingSourceDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fundingSourceDetails", "fundingSourceDetails", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FundingSourceRequest(
                fundingSourceDetails = fundingSourceDetails
                        ?: throw Util.missingProperty("fundingSourceDetails", "fundingSourceDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FundingSourceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fundingSourceDetails")
        fundingSourceDetailsAdapter.toJson(writer, value_.fundingSourceDetails)
        writer.endObject()
    }
}
