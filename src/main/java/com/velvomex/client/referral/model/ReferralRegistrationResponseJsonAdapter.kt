/*
 * Decodes and encodes the single-field ReferralRegistrationResponse and hands the nested object to
 * the ReferralRegistrationData adapter obtained from Moshi. The JSON key referralsRegistrationView
 * maps to the property registrationData, and error messages name both.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralRegistrationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralRegistrationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("referralsRegistrationView")

    private val referralRegistrationDataAdapter: JsonAdapter<ReferralRegistrationData> =
        moshi.adapter(ReferralRegistrationData::class.java, emptySet(), "registrationData")

    override fun fromJson(reader: JsonReader): ReferralRegistrationResponse {
        reader.beginObject()
        var registrationData: ReferralRegistrationData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under referralsRegistrationView fails here. An absent key fails
                // only after the loop, through missingProperty.
                0 -> registrationData = referralRegistrationDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("registrationData", "referralsRegistrationView", reader)
                -1 -> {
                    // Other keys are skipped together with their values, so the response can carry
                    // extra fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralRegistrationResponse(
                registrationData = registrationData ?: throw Util.missingProperty("registrationData", "referralsRegistrationView", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralRegistrationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON key is written rather than the Kotlin property name, so the output decodes back
        // through fromJson.
        writer.name("referralsRegistrationView")
        referralRegistrationDataAdapter.toJson(writer, value_.registrationData)
        writer.endObject()
    }

    /**
     * 50 = 21 + 28 + 1, the exact length of the resulting string.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("ReferralRegistrationResponse")
        append(')')
    }
}
