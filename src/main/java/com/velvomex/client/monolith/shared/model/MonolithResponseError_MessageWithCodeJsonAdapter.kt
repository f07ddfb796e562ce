/*
 * Converts between MonolithResponseError.MessageWithCode and a JSON object with a required
 * "error_code" string and an optional "message" string. The JSON key error_code maps to the Kotlin
 * property code. fromJson collects both values in any order, skips unknown keys, and throws only
 * when the code is null or missing. toJson writes error_code first, then message.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonolithResponseError_MessageWithCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<MonolithResponseError.MessageWithCode>() {
    /**
     * The when branches depend on this order: error_code is index 0 and message is index 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_code", "message")

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override
    fun fromJson(reader: JsonReader): MonolithResponseError.MessageWithCode {
        var code: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                    "error_code", reader)
                // No null check here, so an explicit JSON null and an absent key both leave
                // message null.
                1 -> message = messageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MonolithResponseError.MessageWithCode(
            code = code ?: throw Util.missingProperty("code", "error_code", reader),
            message = message
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: MonolithResponseError.MessageWithCode?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("message")
        // The message is handed to the adapter even when it is null.
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override
    /**
     * Capacity 59 is 21 for the prefix, 37 for the class name and 1 for the parenthesis.
     */
    fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("MonolithResponseError.MessageWithCode").append(')')
    }
}
