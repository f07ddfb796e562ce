/*
 * Reads and writes PhoneNumberVerification as a JSON object with the keys phone_number and
 * verified. Each key is routed by its index in options to a String or boolean adapter obtained
 * from Moshi. Both values must be present and non-null, and the object is built only after
 * endObject. toJson emits the two keys in the same order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberVerificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneNumberVerification>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("phone_number", "verified")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    /**
     * Requested as primitive boolean to match the non-null isVerified property; the last argument
     * only names the property in lookup errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isVerified")

    override fun fromJson(reader: JsonReader): PhoneNumberVerification {
        var phoneNumber: String? = null
        var isVerified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options, and those are skipped with their
            // whole value so nested objects are consumed too; e.g.
            // {"phone_number":"x","extra":{},"verified":true} still parses.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip sub value
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    phoneNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                1 ->
                    isVerified =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isVerified", "verified", reader)
            }
        }
        reader.endObject()
        return PhoneNumberVerification(
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
            isVerified ?: throw Util.missingProperty("isVerified", "verified", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PhoneNumberVerification?,
    ) {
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

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("PhoneNumberVerification").append(')')
        }
}
