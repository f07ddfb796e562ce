/*
 * Maps AccountNumber to and from a JSON object whose only key, value, holds a string. fromJson
 * skips other keys and throws when value is absent or null. toJson writes that single field and
 * rejects a null AccountNumber.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccountNumberJsonAdapter(
        moshi: Moshi
): JsonAdapter<AccountNumber>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Requested with no qualifier annotations, so the plain String adapter handles the field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    public override fun toString() = buildString(35) {
        append("GeneratedJsonAdapter(").append("AccountNumber").append(')')
    }

    public override fun fromJson(reader: JsonReader): AccountNumber {
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for value fails here with unexpectedNull, before the
                // missing-property check below.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"value":"123","x":true} yields AccountNumber("123"), while {} throws
        // missingProperty.
        return AccountNumber(
                value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AccountNumber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
