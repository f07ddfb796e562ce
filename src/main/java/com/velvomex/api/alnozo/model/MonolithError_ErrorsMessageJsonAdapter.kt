/*
 * Converts MonolithError.ErrorsMessage to and from a JSON object whose "status" key holds the
 * integer code and whose "errors" key holds the message string. fromJson reads the object once,
 * matching each key against a fixed options table. It builds the value only after the object
 * closes, so both keys must appear with non-null values. toJson writes the same two keys back in a
 * fixed order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PropertyName")
class MonolithError_ErrorsMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonolithError.ErrorsMessage>() {
    /**
     * The index order matters: selectName returns 0 for "status" and 1 for "errors", which match
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "errors")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The capacity of 49 is the exact length of the label: 21 for the prefix, 27 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("MonolithError.ErrorsMessage").append(')') }

    override fun fromJson(reader: JsonReader): MonolithError.ErrorsMessage {
        var code: Int? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // A JSON null here throws at once, while a repeated key simply overwrites the earlier
            // value.
            0 -> code = {
                intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "status", reader)
            }()
            1 -> message = {
                stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "errors", reader)
            }()
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return MonolithError.ErrorsMessage(
                code = code ?: throw Util.missingProperty("code", "status", reader),
                message = message ?: throw Util.missingProperty("message", "errors", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MonolithError.ErrorsMessage?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, value_.code)
        writer.name("errors")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
