/*
 * Converts PhoneVerificationCodeBody to and from {"code": ...}, reading and writing the code
 * through Moshi's String adapter. A read rejects a missing or null code and skips any other key. A
 * write rejects a null body and always emits the one key.
 */
package com.velvomex.client.monolith.contactverification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneVerificationCodeBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PhoneVerificationCodeBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "code"
    )

    override fun fromJson(reader: JsonReader): PhoneVerificationCodeBody {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "code" appears more than once, the last value wins. A JSON null throws here,
                // before the end of the object is reached.
                0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneVerificationCodeBody(
            code = code ?: throw Util.missingProperty(
                "code",
                "code",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneVerificationCodeBody?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values."
            )
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * 47 = 21 for "GeneratedJsonAdapter(" + 25 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PhoneVerificationCodeBody").append(')')
    }
}
