/*
 * Converts PhoneNumberChooseVerificationResponse to and from a JSON object with one recognised
 * key, "choose_verification". Its value goes to the PhoneNumberChooseVerification adapter that
 * Moshi supplies at construction. fromJson skips every other key and fails if that key is absent
 * or null. toJson writes exactly that one key.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberChooseVerificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneNumberChooseVerificationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("choose_verification")

    private val chooseVerificationAdapter: JsonAdapter<PhoneNumberChooseVerification> =
        moshi.adapter(PhoneNumberChooseVerification::class.java, emptySet(), "chooseVerification")

    override fun fromJson(reader: JsonReader): PhoneNumberChooseVerificationResponse {
        var chooseVerification: PhoneNumberChooseVerification? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails here immediately. A repeated key keeps the last value read.
                0 -> chooseVerification = chooseVerificationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "chooseVerification", "choose_verification", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed, so an empty object {} ends here
        // with a missing-property error.
        return PhoneNumberChooseVerificationResponse(
                chooseVerification = chooseVerification ?: throw Util.missingProperty(
                        "chooseVerification", "choose_verification", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberChooseVerificationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("choose_verification")
        chooseVerificationAdapter.toJson(writer, value_.chooseVerification)
        writer.endObject()
    }

    /**
     * The capacity 59 is the exact length: 21 characters for "GeneratedJsonAdapter(", 37 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PhoneNumberChooseVerificationResponse").append(')')
    }
}
