/*
 * Reads and writes ApplyPromoCodeRequest as a JSON object with one required string field, code,
 * and leaves the string itself to Moshi's String adapter.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApplyPromoCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApplyPromoCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Capacity 43 is the exact length of the result: 21 for the prefix, 21 for the name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApplyPromoCodeRequest").append(')')
     }

    override fun fromJson(reader: JsonReader): ApplyPromoCodeRequest {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for code and -1 for any other name. A repeated code key keeps the
            // last value, and a JSON null for it throws.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check runs only after the whole object is read, so {"extra":1} fails while
        // {"code":"A","extra":1} yields code A.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        return ApplyPromoCodeRequest(
        code = code,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApplyPromoCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
