/*
 * Reads and writes ReferralManagementResponse as a JSON object whose only recognised key,
 * referralsManagementView, holds the nested management data. The ReferralManagementData adapter is
 * taken from Moshi once at construction and does all nested parsing and writing. Any other key is
 * skipped during fromJson.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReferralManagementResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ReferralManagementResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referralsManagementView")

    private val managementDataAdapter: JsonAdapter<ReferralManagementData> =
            moshi.adapter(ReferralManagementData::class.java, emptySet(), "managementData")

    override fun fromJson(reader: JsonReader): ReferralManagementResponse {
        var managementData: ReferralManagementData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null view fails at once with both the property name and the key in the
                // message, and a duplicate key overwrites the first value.
                0 -> managementData = managementDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("managementData", "referralsManagementView",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, this throws after the object has been consumed, instead of
        // returning a partial response.
        return ReferralManagementResponse(
                managementData = managementData ?: throw
                        Util.missingProperty("managementData", "referralsManagementView", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralManagementResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referralsManagementView")
        managementDataAdapter.toJson(writer, value_.managementData)
        writer.endObject()
    }

    /**
     * 48 is 21 prefix characters, plus 26 for ReferralManagementResponse, plus 1 parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ReferralManagementResponse").append(')')
    }
}
