/*
 * Converts between MonolithResponseError.Message and a JSON object with one required string key,
 * "message". fromJson reads keys in any order and skips unknown ones. It throws when message is
 * null or missing. toJson always writes exactly that one key.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonolithResponseError_MessageJsonAdapter(moshi: Moshi) : JsonAdapter<MonolithResponseError.Message>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override
    fun fromJson(reader: JsonReader): MonolithResponseError.Message {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 matches "message" in options. An explicit JSON null is rejected here
                // rather than stored.
                0 -> message = messageAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so an absent key is reported once the whole object
        // has been consumed.
        return MonolithResponseError.Message(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: MonolithResponseError.Message?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override
    /**
     * Capacity 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the
     * parenthesis.
     */
    fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MonolithResponseError.Message").append(')')
    }
}
