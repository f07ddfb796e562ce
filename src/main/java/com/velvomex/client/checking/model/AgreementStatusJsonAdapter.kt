/*
 * Reads and writes AgreementStatus as a JSON object with one boolean field, optedIn. fromJson
 * walks the object's names and hands the matching value to a Boolean adapter fetched from Moshi
 * once, at construction. It skips every other name and builds the object only after the loop, so a
 * missing or null flag throws instead of defaulting. toJson writes the same single field back.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgreementStatusJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementStatus>() {

    /**
     * selectName returns index 0 for the optedIn name and -1 for any other name.
     */
    private val options = JsonReader.Options.of(AgreementStatus::optedIn.name)

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), AgreementStatus::optedIn.name)

    override fun fromJson(reader: JsonReader): AgreementStatus {
        reader.beginObject()
        var optedIn: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated optedIn key overwrites the earlier value, and an explicit JSON null
                // throws rather than being stored.
                0 -> {
                    optedIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        AgreementStatus::optedIn.name,
                        AgreementStatus::optedIn.name,
                        reader
                    )
                }
                -1 -> {
                    // Each unknown name is consumed together with its value, so the reader is at
                    // the next name when hasNext runs again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {} or {"other":1} leaves optedIn null and throws missingProperty, while
        // {"optedIn":true} yields AgreementStatus(true).
        return AgreementStatus(
            optedIn ?: throw Util.missingProperty(
                AgreementStatus::optedIn.name,
                AgreementStatus::optedIn.name,
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgreementStatus?) {
        // A null value is rejected, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name(AgreementStatus::optedIn.name)
        booleanAdapter.toJson(writer, value_.optedIn)
        writer.endObject()
    }

    /**
     * The builder capacity of 37 is the exact result length: 21 characters of prefix, 15 for the
     * type name and the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(37).append("GeneratedJsonAdapter(").append("AgreementStatus").append(')').toString()
}
