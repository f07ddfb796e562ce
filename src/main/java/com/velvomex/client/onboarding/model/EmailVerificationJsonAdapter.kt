/*
 * Converts EmailVerification to and from a JSON object with the keys "email" and "verified", where
 * "verified" maps to the isVerified property. Reading walks the object once and matches each key
 * against a prebuilt option table, skipping unknown keys. Values wait in locals until the object
 * closes, and only then is the instance built, so a null or missing key throws instead of
 * producing a partial object. Writing emits both keys in a fixed order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailVerificationJsonAdapter(moshi: Moshi) : JsonAdapter<EmailVerification>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "verified")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isVerified")

    override fun toString(): String {
        // The capacity of 39 is the exact final length: 21 characters of prefix, 17 for the name
        // and 1 for the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("EmailVerification")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): EmailVerification {
        reader.beginObject()
        var email: String? = null
        var isVerified: Boolean? = null

        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 if the key is unknown. A
            // repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // email
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                // isVerified
                1 -> {
                    isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified", "verified", reader)
                }
            }
        }
        reader.endObject()
        return EmailVerification(email ?: throw Util.missingProperty("email", "email", reader),
            isVerified ?: throw Util.missingProperty("isVerified", "verified", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EmailVerification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.endObject()
    }
}
