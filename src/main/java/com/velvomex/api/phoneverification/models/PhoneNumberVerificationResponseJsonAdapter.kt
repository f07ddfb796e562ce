/*
 * Converts PhoneNumberVerificationResponse to and from a JSON object whose only recognised key is
 * phone_number_verification. The nested PhoneNumberVerification adapter is looked up from Moshi
 * once, at construction, and is used for both directions. fromJson reads keys until the object
 * ends, ignores unknown ones and checks that the field was set before it builds the result. toJson
 * writes the single key back out in the same shape.
 */
package com.velvomex.api.phoneverification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberVerificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumberVerificationResponse>() {
    /**
     * selectName gives 0 for phone_number_verification; every other name gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("phone_number_verification")

    private val phoneNumberVerificationAdapter: JsonAdapter<PhoneNumberVerification> =
        moshi.adapter(
            PhoneNumberVerification::class.java, emptySet(), "phoneNumberVerification"
        )

    override fun toString(): kotlin.String =
        "GeneratedJsonAdapter(PhoneNumberVerificationResponse)"

    override fun fromJson(reader: JsonReader): PhoneNumberVerificationResponse {
        var phoneNumberVerification: PhoneNumberVerification? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value throws here, and a repeated key overwrites the earlier value.
                0 -> phoneNumberVerification =
                    phoneNumberVerificationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "phoneNumberVerification", "phone_number_verification", reader
                        )
                -1 -> {
                    // The name and value of an unknown key are both skipped, so the loop can
                    // continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported here, after endObject has closed the object.
        return PhoneNumberVerificationResponse(
            phoneNumberVerification = phoneNumberVerification ?: throw
            Util.missingProperty(
                "phoneNumberVerification", "phone_number_verification", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberVerificationResponse?) {
        // Writing null throws, so callers who need JSON null must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("phone_number_verification")
        phoneNumberVerificationAdapter.toJson(writer, value_.phoneNumberVerification)
        writer.endObject()
    }
}
