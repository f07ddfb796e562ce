/*
 * Converts PhoneNumberVerificationResponse to and from a JSON object whose only recognised key is
 * "phone_number_verification". That value is delegated to Moshi's adapter for the shared
 * PhoneNumberVerification model. A read succeeds only when the key is present with a non-null
 * value, and other keys are skipped. A write emits just that key.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.monolith.shared.model.PhoneNumberVerification

class PhoneNumberVerificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneNumberVerificationResponse>() {
    /**
     * Options lets selectName match the key without building a string for each name. Index 0 is
     * the only possible match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone_number_verification")

    private val phoneNumberVerificationAdapter: JsonAdapter<PhoneNumberVerification> =
        moshi.adapter(PhoneNumberVerification::class.java, emptySet(), "phoneNumberVerification")

    override fun fromJson(reader: JsonReader): PhoneNumberVerificationResponse {
        var phoneNumberVerification: PhoneNumberVerification? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> phoneNumberVerification = phoneNumberVerificationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "phoneNumberVerification", "phone_number_verification", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"other":1}, the loop skips the only key and phoneNumberVerification stays
        // null, so the missing-property error is thrown here.
        return PhoneNumberVerificationResponse(
            phoneNumberVerification = phoneNumberVerification ?: throw Util.missingProperty(
                "phoneNumberVerification", "phone_number_verification", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberVerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("phone_number_verification")
        phoneNumberVerificationAdapter.toJson(writer, value_.phoneNumberVerification)
        writer.endObject()
    }

    /**
     * 53 = 21 for "GeneratedJsonAdapter(" + 31 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("PhoneNumberVerificationResponse").append(')')
    }
}
