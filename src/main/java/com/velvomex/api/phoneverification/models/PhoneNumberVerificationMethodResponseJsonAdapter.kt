/*
 * Converts PhoneNumberVerificationMethodResponse to and from a JSON object with one key,
 * phone_number_verification. fromJson walks the object's keys and hands the matching value to a
 * nested adapter, which is taken from the Moshi instance once, at construction. It skips any other
 * key and builds the response only after the object closes. toJson writes that same single key
 * through the nested adapter.
 */
package com.velvomex.api.phoneverification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberVerificationMethodResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumberVerificationMethodResponse>() {
    /**
     * selectName returns 0 for phone_number_verification and -1 for any name not in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("phone_number_verification")

    private val phoneNumberVerificationMethodAdapter: JsonAdapter<PhoneNumberVerificationMethod> =
        moshi.adapter(
            PhoneNumberVerificationMethod::class.java, emptySet(), "response"
        )

    override fun toString(): kotlin.String =
        "GeneratedJsonAdapter(PhoneNumberVerificationMethodResponse)"

    override fun fromJson(reader: JsonReader): PhoneNumberVerificationMethodResponse {
        var response: PhoneNumberVerificationMethod? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once; if the key repeats, the last value parsed
                // wins.
                0 -> response =
                    phoneNumberVerificationMethodAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "response", "phone_number_verification", reader
                        )
                -1 -> {
                    // Unknown keys are consumed as name then value, so the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws here, only after the whole object has been read.
        return PhoneNumberVerificationMethodResponse(
            response = response ?: throw
            Util.missingProperty(
                "response", "phone_number_verification", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberVerificationMethodResponse?) {
        // Null input is rejected rather than written out as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("phone_number_verification")
        phoneNumberVerificationMethodAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
