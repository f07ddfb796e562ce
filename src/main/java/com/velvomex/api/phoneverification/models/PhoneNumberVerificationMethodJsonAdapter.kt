/*
 * Maps PhoneNumberVerificationMethod to a JSON object with a single "via" key. The value is handed
 * to the adapter that Moshi returns for PhoneNumberVerificationMethodType, so how that type's
 * values appear in JSON is decided there, not here.
 */
package com.velvomex.api.phoneverification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberVerificationMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumberVerificationMethod>() {
    private val options: Options = Options.of("via")

    private val phoneNumberVerificationMethodTypeAdapter: JsonAdapter<PhoneNumberVerificationMethodType>
            = moshi.adapter(PhoneNumberVerificationMethodType::class.java, emptySet(),
        "verificationMethodType")

    /**
     * An object with no "via" key, such as {}, passes through the loop untouched. It then fails
     * with missingProperty, naming both verificationMethodType and via.
     */
    override fun fromJson(reader: JsonReader): PhoneNumberVerificationMethod {
        var verificationMethodType: PhoneNumberVerificationMethodType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A "via": null entry is rejected here rather than being left for the
                    // missing-key check, so the two failures carry different messages.
                    verificationMethodType =
                        phoneNumberVerificationMethodTypeAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("verificationMethodType", "via",
                                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneNumberVerificationMethod(
            verificationMethodType = verificationMethodType ?: throw
            Util.missingProperty("verificationMethodType", "via", reader)
        )
    }

    /**
     * Writing null needs the nullSafe wrapper. This method accepts only non-null values and emits
     * exactly one name-value pair.
     */
    override fun toJson(writer: JsonWriter, value_: PhoneNumberVerificationMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("via")
        phoneNumberVerificationMethodTypeAdapter.toJson(writer, value_.verificationMethodType)
        writer.endObject()
    }

    /**
     * 51 is the length of the full result: 21 + 29 + 1.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PhoneNumberVerificationMethod").append(')')
    }
}
