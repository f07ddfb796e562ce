/*
 * Reads and writes PhoneVerificationCodeBody as a JSON object with one required "code" string.
 * fromJson matches each name against a prebuilt options table and hands the value to a String
 * adapter taken from the Moshi instance. It skips names it does not know. toJson writes the single
 * field back out.
 */
package com.velvomex.api.phoneverification.models.verify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [PhoneVerificationCodeBody].
 */
class PhoneVerificationCodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneVerificationCodeBody>() {

    /**
     * selectName returns 0 for "code" and -1 for any other name.
     */
    private val jsonReaderOptions: JsonReader.Options =
        JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PhoneVerificationCodeBody").append(')')
    }

    override fun fromJson(jsonReader: JsonReader): PhoneVerificationCodeBody {
        jsonReader.beginObject()
        var codeValue: String? = null

        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(jsonReaderOptions)) {
                0 -> {
                    codeValue = stringAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("code", "code", jsonReader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }

        jsonReader.endObject()

        // An absent "code" key fails here as a missing property. An explicit JSON null has already
        // failed inside the loop as an unexpected null.
        val code: String = codeValue ?: throw Util.missingProperty("code", "code", jsonReader)

        return PhoneVerificationCodeBody(code)
    }

    override fun toJson(jsonWriter: JsonWriter, body: PhoneVerificationCodeBody?) {
        // Null bodies are rejected here; wrapping this adapter with nullSafe() allows them.
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("code")
        stringAdapter.toJson(jsonWriter, body.code)
        jsonWriter.endObject()
    }
}
