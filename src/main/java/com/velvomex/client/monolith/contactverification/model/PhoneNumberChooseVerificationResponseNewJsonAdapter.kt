/*
 * Converts PhoneNumberChooseVerificationResponseNew to and from a one-key JSON object. The
 * "choose_verification" value is passed to Moshi's adapter for PhoneNumberChooseVerificationNew.
 * Unknown keys are skipped on read. The key is required and may not be null, and toJson always
 * writes it.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneNumberChooseVerificationResponseNewJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneNumberChooseVerificationResponseNew>() {
    private val options: JsonReader.Options = JsonReader.Options.of("choose_verification")

    /**
     * The third argument is the property name that Moshi includes in its message if no adapter can
     * be found for the type.
     */
    private val chooseVerificationAdapter: JsonAdapter<PhoneNumberChooseVerificationNew> =
        moshi.adapter(
            PhoneNumberChooseVerificationNew::class.java,
            emptySet(),
            "chooseVerification"
        )

    override fun fromJson(reader: JsonReader): PhoneNumberChooseVerificationResponseNew {
        var chooseVerification: PhoneNumberChooseVerificationNew? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> chooseVerification = chooseVerificationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "chooseVerification", "choose_verification", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue because the reader still sits on the
                    // unknown name. Skipping both leaves the loop positioned at the next key or at
                    // the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneNumberChooseVerificationResponseNew(
            chooseVerification = chooseVerification ?: throw Util.missingProperty(
                "chooseVerification", "choose_verification", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneNumberChooseVerificationResponseNew?) {
        // This adapter rejects null. Callers that need to write null wrap it with nullSafe(), as
        // the message says.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values."
            )
        }
        writer.beginObject()
        writer.name("choose_verification")
        chooseVerificationAdapter.toJson(writer, value_.chooseVerification)
        writer.endObject()
    }

    /**
     * 62 = 21 for "GeneratedJsonAdapter(" + 40 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("PhoneNumberChooseVerificationResponseNew")
            .append(')')
    }
}
