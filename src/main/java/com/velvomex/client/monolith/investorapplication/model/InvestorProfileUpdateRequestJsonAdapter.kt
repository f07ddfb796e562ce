/*
 * Converts InvestorProfileUpdateRequest to and from a JSON object with one required key,
 * "investor_application". The key's value is read and written by whatever adapter the given Moshi
 * instance supplies for the sealed InvestorProfileUpdate type. Unknown keys are skipped on read,
 * and an absent or explicit null value ends the read with a JsonDataException.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvestorProfileUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvestorProfileUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("investor_application")

    /**
     * The third argument is the Kotlin property name, used only to label errors; options holds the
     * JSON spelling.
     */
    private val investorApplicationAdapter: JsonAdapter<InvestorProfileUpdate> =
        moshi.adapter(
            InvestorProfileUpdate::class.java,
            emptySet(),
            "investorApplication",
        )

    override fun fromJson(reader: JsonReader): InvestorProfileUpdateRequest {
        var investorApplication: InvestorProfileUpdate? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    investorApplication =
                        investorApplicationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "investorApplication",
                            "investor_application",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvestorProfileUpdateRequest(
            investorApplication =
                investorApplication ?: throw Util.missingProperty(
                    "investorApplication",
                    "investor_application",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InvestorProfileUpdateRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("investor_application")
        investorApplicationAdapter.toJson(writer, value_.investorApplication)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("InvestorProfileUpdateRequest").append(')')
        }
}
