/*
 * Converts MonolithError.MessageWithCode to and from a JSON object where "error_code" holds a
 * required string code and "message" holds an optional string. The two adapter fields differ only
 * in their declared nullability. The code path throws when the value is null or absent. The
 * message path accepts either case and leaves the property null. toJson writes both names in the
 * same order.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("PropertyName")
class MonolithError_MessageWithCodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MonolithError.MessageWithCode>() {
    /**
     * The JSON key "error_code" maps to the code property, and indexes 0 and 1 follow this order
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_code", "message")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("MonolithError.MessageWithCode").append(')') }

    override fun fromJson(reader: JsonReader): MonolithError.MessageWithCode {
        var code: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> code = {
                stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "error_code", reader)
            }()
            // There is no null check here, so {"error_code":"E1","message":null} and
            // {"error_code":"E1"} both produce a null message.
            1 -> message = {
                nullableStringAdapter.fromJson(reader)
            }()
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return MonolithError.MessageWithCode(
                code = code ?: throw Util.missingProperty("code", "error_code", reader),
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: MonolithError.MessageWithCode?) {
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
