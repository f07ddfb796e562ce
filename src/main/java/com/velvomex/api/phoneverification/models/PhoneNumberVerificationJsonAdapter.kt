/*
 * Reads and writes PhoneNumberVerification using the snake_case JSON keys from its @Json
 * annotations, while the Kotlin properties keep their camelCase names. Error messages from Util
 * name both forms, the property first and the JSON key second, so a failure on "verified" reports
 * isVerified.
 */
package com.velvomex.api.phoneverification.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberVerificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneNumberVerification>() {
    /**
     * Options must list the JSON names, not the property names. Otherwise selectName would never
     * match, and every object would be rejected for missing fields.
     */
    private val options: Options = Options.of("phone_number", "verified")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phoneNumber")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isVerified")

    override fun fromJson(reader: JsonReader): PhoneNumberVerification {
        var phoneNumber: String? = null
        var isVerified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A "phoneNumber" key is not recognised and is skipped as unknown; only "phone_number"
            // fills the field.
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                        "phone_number", reader)
                }
                1 -> {
                    isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
                        "verified", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"phone_number": "x", "verified": false} sets both locals and builds the
        // object. If "verified" is absent, missingProperty is thrown rather than false being
        // assumed.
        return PhoneNumberVerification(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
                    reader),
            isVerified = isVerified ?: throw Util.missingProperty("isVerified", "verified", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberVerification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.endObject()
    }

    /**
     * 45 is 21 for the prefix, 23 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PhoneNumberVerification").append(')')
    }
}
