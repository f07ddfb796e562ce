/*
 * Maps a PromotionCode to and from a JSON object with one required string key, code. Any other
 * keys are skipped on read.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter for [PromotionCode].
 */
class PromotionCodeJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionCode>() {

    /**
     * There is only one name, so selectName returns 0 for code and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): PromotionCode {
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"code":null} throws here, whereas a missing code throws later, when the object
                // is built.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If code appears twice, the last value read is the one kept.
        return PromotionCode(
            code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PromotionCode?) {
        // A null PromotionCode cannot be written; wrap the adapter with nullSafe() to allow that.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "PromotionCode" + ")"
}
