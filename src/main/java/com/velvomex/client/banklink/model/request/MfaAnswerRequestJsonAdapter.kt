/*
 * Maps MfaAnswerRequest to and from a one-key JSON object, mfaAnswer, with the nested value
 * handled by Moshi's MfaAnswer adapter. fromJson starts with a null slot, fills it when the key
 * appears and builds the request after the closing brace. As a result, a missing key and an
 * explicit null fail with different errors.
 */
package com.velvomex.client.banklink.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.MfaAnswer

class MfaAnswerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MfaAnswerRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mfaAnswer")

    private val mfaAnswerAdapter: JsonAdapter<MfaAnswer> =
        moshi.adapter(MfaAnswer::class.java, emptySet(), "mfaAnswer")

    /**
     * 38 = 21 prefix characters + 16 for MfaAnswerRequest + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MfaAnswerRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): MfaAnswerRequest {
        var mfaAnswer: MfaAnswer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated mfaAnswer key overwrites the earlier value. Keys other than mfaAnswer are
            // skipped along with their values.
            when (reader.selectName(options)) {
                0 -> mfaAnswer = mfaAnswerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mfaAnswer", "mfaAnswer", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MfaAnswerRequest(
                mfaAnswer = mfaAnswer
                        ?: throw Util.missingProperty("mfaAnswer", "mfaAnswer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MfaAnswerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always contains the mfaAnswer key, since the property is non-null.
        writer.beginObject()
        writer.name("mfaAnswer")
        mfaAnswerAdapter.toJson(writer, value_.mfaAnswer)
        writer.endObject()
    }
}
