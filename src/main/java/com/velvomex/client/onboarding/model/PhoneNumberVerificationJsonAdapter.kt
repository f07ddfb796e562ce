/*
 * Converts PhoneNumberVerification to and from a JSON object with the keys phone_number and
 * verified, using Moshi. The constructor gets one String adapter and one primitive Boolean adapter
 * from the given Moshi instance, and fromJson and toJson hand each value to them. Reading fills
 * two nullable locals key by key and builds the object only after the closing brace, so both keys
 * are required.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberVerificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PhoneNumberVerification>() {
    /**
     * The key order here sets the index that selectName returns: phone_number is 0 and verified is
     * 1, matching the when branches in fromJson. Reordering one without the other would swap the
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("phone_number", "verified"))

    private val phoneNumberAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "phoneNumber",
        )

    private val isVerifiedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isVerified",
        )

    override fun toString(): String = "GeneratedJsonAdapter(${"PhoneNumberVerification"})"

    override fun fromJson(reader: JsonReader): PhoneNumberVerification {
        var phoneNumber: String? = null
        var isVerified: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their value, so extra
            // fields are ignored. A repeated key overwrites the earlier value, so the last one
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 ->
                    phoneNumber =
                        phoneNumberAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "phoneNumber",
                                "phone_number",
                                reader,
                            )
                1 ->
                    isVerified =
                        isVerifiedAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isVerified",
                                "verified",
                                reader,
                            )
                else -> continue
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after endObject. An explicit null fails earlier with
        // unexpectedNull, while a missing key fails with missingProperty: for example,
        // {"verified":true} alone throws for phoneNumber.
        return PhoneNumberVerification(
            phoneNumber = phoneNumber
                ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
            isVerified = isVerified ?: throw Util.missingProperty("isVerified", "verified", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PhoneNumberVerification?,
    ) {
        // A null value is rejected instead of being written as JSON null; callers that need null
        // output must use the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("phone_number")
        phoneNumberAdapter.toJson(writer, value.phoneNumber)
        writer.name("verified")
        isVerifiedAdapter.toJson(writer, value.isVerified)
        writer.endObject()
    }
}
