/*
 * Converts PhoneVerificationSendCodeBody to and from a JSON object with a required "via" string
 * and a nullable "phoneNumber". fromJson walks the object once and routes each name by its index
 * in the options table. A name goes either to a non-null String adapter or to a nullable one, both
 * taken from Moshi. Unknown names are skipped. toJson writes the two fields in a fixed order, via
 * first.
 */
package com.velvomex.api.phoneverification.models.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PhoneVerificationSendCodeBody].
 */
class PhoneVerificationSendCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneVerificationSendCodeBody>() {

    /**
     * selectName returns 0 for "via", 1 for "phoneNumber" and -1 for any other name.
     */
    private val jsonReaderOptions: JsonReader.Options =
        JsonReader.Options.of("via", "phoneNumber")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "via")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PhoneVerificationSendCodeBody").append(')')
    }

    override fun fromJson(jsonReader: JsonReader): PhoneVerificationSendCodeBody {
        jsonReader.beginObject()
        var viaValue: String? = null
        var phoneNumber: String? = null

        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(jsonReaderOptions)) {
                0 -> {
                    viaValue = stringAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("via", "via", jsonReader)
                }
                1 -> {
                    // A JSON null and an absent key both leave this null, so no check follows for
                    // it.
                    phoneNumber = nullableStringAdapter.fromJson(jsonReader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }

        jsonReader.endObject()

        // A missing via throws here; a JSON null via has already thrown in the loop.
        val via: String = viaValue ?: throw Util.missingProperty("via", "via", jsonReader)

        return PhoneVerificationSendCodeBody(via, phoneNumber)
    }

    override fun toJson(jsonWriter: JsonWriter, body: PhoneVerificationSendCodeBody?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("via")
        stringAdapter.toJson(jsonWriter, body.via)
        jsonWriter.name("phoneNumber")
        // phoneNumber is passed on even when null, through the adapter typed to accept null.
        nullableStringAdapter.toJson(jsonWriter, body.phoneNumber)
        jsonWriter.endObject()
    }
}
